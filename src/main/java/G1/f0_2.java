package G1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its renamed name: f = its item view type (set when bound). */
public class f0_2 extends RecyclerView.ViewHolder {

    public int f;

    public f0_2(View itemView) {
        super(itemView);
    }
}
