package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The fragment host activity under its renamed name (what q_2.g() returns). It sits on the
 * AppCompat chain so the app's activities (BaseActivity) are one: l = getSupportFragmentManager.
 */
public class t_2 extends AppCompatActivity {

    /** getSupportFragmentManager */
    public final FragmentManager l() {
        return getSupportFragmentManager();
    }
}
