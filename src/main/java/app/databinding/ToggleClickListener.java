package app.databinding;

import android.view.View;

import app.toggle.ScreenHolder;

/**
 * The click listener of the upgraded tab's card under the name ToggleCardBinding uses: each click
 * is handled by ShareClickListener with the same action and screen.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public ScreenHolder handler;

    public ToggleClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ShareClickListener listener = new ShareClickListener(action);
        listener.screenHolder = handler;
        listener.onClick(view);
    }
}
