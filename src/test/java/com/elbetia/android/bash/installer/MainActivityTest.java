package com.elbetia.android.bash.installer;

import static com.elbetia.android.bash.installer.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.elbetia.android.bash.installer.billing.ui.util.ActivityNavigator;
import com.elbetia.android.bash.installer.fragments.AboutFragment;
import com.elbetia.android.bash.installer.fragments.InstallFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBothTabsAndTracksTheLaunch() throws Exception {
        MainActivity activity = launch().get();
        ActionBar actionBar = activity.getActionBar();
        assertEquals("Install", actionBar.getTabAt(0).getText());
        assertEquals("About", actionBar.getTabAt(1).getText());
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof InstallFragment);

        actionBar.selectTab(actionBar.getTabAt(1));
        idle();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof AboutFragment);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        assertTrue(logs.get(0).msg.startsWith("initialized for com.elbetia.android.bash.installer"));
        String launch = null;
        for (ShadowLog.LogItem item : logs) {
            if (item.msg.startsWith("event App Launch ")) {
                launch = item.msg.substring("event App Launch ".length());
            }
        }
        JSONObject payload = new JSONObject(launch);
        assertEquals("X 107", payload.getString("App Version"));
        assertTrue(payload.getLong("timeStamp") > 0);
        assertFalse(ShadowLog.getLogsForTag("CrashReporting").isEmpty());
    }

    @Test
    public void aboutDialogShowsTheVersionAndEachLinkOpensAndCloses() {
        MainActivity activity = launch().get();
        String[][] links = {
                {"Community", "https://community.example/communities/1000000000"},
                {"Website", "https://social.example/ExampleApps"},
                {"News", "http://microblog.example/exampledev"}};
        for (String[] link : links) {
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Bash Installer\nVersion X 107 (build 107)",
                    ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

            withText(latestDialog(), link[0]).performClick();
            idle();
            Intent opened = nextStarted();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse(link[1]), opened.getData());
            assertFalse(dialog.isShowing());
            assertNull(activity.getFragmentManager().findFragmentByTag(
                    "com.elbetia.android.bash.installer.fragments.AboutDialogFragment"));
        }
    }

    @Test
    public void privacyPolicyShowsThePageUnderItsTitleAndGoesUpToMain() {
        MainActivity main = launch().get();
        shadowOf(main).clickMenuItem(R.id.action_privacy_policy);
        Intent started = nextStarted();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());

        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/help/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getColor(R.color.beautiful_red), activity.getWindow().getStatusBarColor());
        ActionBar actionBar = activity.getActionBar();
        assertEquals("Privacy policy", actionBar.getTitle());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Up is handled (navigateUpTo, which Robolectric does not carry out) with MainActivity
        // as the parent.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                activity.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void openMainStartsMainActivity() {
        Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        new ActivityNavigator(activity).openMain();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
