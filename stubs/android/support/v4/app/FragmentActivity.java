package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity: a framework Activity whose fragment manager
 * the app reaches through e().
 */
public class FragmentActivity extends Activity {

    /** getSupportFragmentManager */
    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }
}
