package app.toggle;

import androidx.databinding.BaseObservable;

import com.ralrilio.fitmencook.activities.BaseActivity;

/**
 * State of the upgraded (thank-you) card: the screen's activity, which the card's click listeners
 * start their pages from, and whether the dark theme is on.
 */
public class ScreenHolder extends BaseObservable {
    public final BaseActivity activity;
    public Boolean enabled;

    public ScreenHolder(BaseActivity activity, Boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
}
