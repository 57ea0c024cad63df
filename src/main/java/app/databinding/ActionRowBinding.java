/*
 * Abstract data-binding base for a row with a title TextView and an action Button; TextRowBinding
 * fills both and binds the viewModel's text into titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.TextViewModel;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final Button actionButton;

    public final TextView titleView;
    public TextViewModel viewModel;

    public ActionRowBinding(View view, TextView textView, Button button) {
        super(null, view, 1);
        this.titleView = textView;
        this.actionButton = button;
    }
}
