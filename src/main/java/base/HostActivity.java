package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment host activity (what CallbackFragment.g() returns). It sits on the
 * AppCompat chain so the app's activities (BaseActivity) are one: l = getSupportFragmentManager.
 */
public class HostActivity extends AppCompatActivity {

    /** getSupportFragmentManager */
    public final FragmentManager l() {
        return getSupportFragmentManager();
    }
}
