package presenter;

import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.BaseViewModel;

/** The recipe screen's bindable models: BaseViewModel (an observable holding the activity). */
public abstract class BasePresenter extends BaseViewModel {

    public BasePresenter(BaseActivity context) {
        super(context);
    }
}
