package base;

import android.content.Context;

import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;

/** A view model of a screen: context is the screen, ownerContext the same screen as a Context. */
public abstract class ActivityHelper extends BaseViewModel {
    public final Context ownerContext;

    public ActivityHelper(BaseActivity activity) {
        super(activity);
        this.ownerContext = activity;
    }
}
