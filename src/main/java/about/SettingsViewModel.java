package about;

import com.ralrilio.fitmencook.activities.BaseActivity;

/**
 * The About screen's name for app.settings.SettingsViewModel.
 */
public class SettingsViewModel extends app.settings.SettingsViewModel {
    public SettingsViewModel(BaseActivity activity) {
        super(activity);
    }
}
