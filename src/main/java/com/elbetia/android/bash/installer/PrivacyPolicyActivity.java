/*
 * Shows a bundled HTML privacy policy in a WebView under an action bar titled with the privacy
 * policy string. onCreate loads the page before it sets up the bar, and onDestroy destroys the
 * WebView.
 */
package com.elbetia.android.bash.installer;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.elbetia.android.bash.installer.ui.EasyStatusBar.StatusBarUtil;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the help layout, so that layout must contain a view with id webView;
        // otherwise findViewById returns null and loadUrl throws.
        setContentView(R.layout.activity_help);
        webView = findViewById(R.id.webView);

        webView.loadUrl("file:///android_asset/help/privacypolicy.html");

        setupActionBar();
    }

    public void setupActionBar() {
        // The status bar is tinted only on KitKat (API 19) and later; on older devices that step
        // is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setColor(PrivacyPolicyActivity.this, getResources()
                    .getColor(R.color.beautiful_red));
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(true);
            actionBar.a(getString(R.string.privacy_policy));
        }
    }

    @Override
    protected void onStop(){
        super.onStop();   // becoming invisible

    }


    @Override
    protected void onDestroy(){
        super.onDestroy();  // before being removed

        // webView is assigned in onCreate, so it is non-null here once creation has completed.
        webView.destroy();

    }

    @Override
    protected void onPause(){
        super.onPause();
    }
    @Override
    protected void onResume(){
        super.onResume();  // after a pause OR at startup
    }


}
