package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;

import com.ralrilio.fitmencook.activities.BaseActivity;

/**
 * View model of the About screen. SettingsClickListener reads context for the store and Instagram
 * links and hands every other link to openUrl.
 */
public class SettingsViewModel extends BaseObservable {
    public final Context context;

    public SettingsViewModel(BaseActivity activity) {
        this.context = activity;
    }

    /**
     * Throws ActivityNotFoundException when nothing can view the URL.
     */
    public void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
