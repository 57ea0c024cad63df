package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * The text watcher a binding puts on a view whose text it writes back (two-way binding): each
 * text change tells the inverse listener.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final InverseBindingListener listener;

    public TextChangeWatcher(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
