package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the app's view holders. */
public class TypedHolder extends RecyclerView.ViewHolder {

    public TypedHolder(View itemView) {
        super(itemView);
    }
}
