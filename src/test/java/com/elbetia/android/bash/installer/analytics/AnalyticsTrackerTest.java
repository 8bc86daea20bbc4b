package com.elbetia.android.bash.installer.analytics;

import static com.elbetia.android.bash.installer.Screens.app;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /** The payload of the last log line that starts with prefix. */
    private static JSONObject sent(String prefix) throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.startsWith(prefix + " {"));
        return new JSONObject(msg.substring(prefix.length() + 1));
    }

    private static JSONObject sentEvent(String name) throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        // sendEvent logs the event, then user properties with their own timeStamp.
        assertTrue(sent("user properties").has("timeStamp"));
        String msg = logs.get(logs.size() - 2).msg;
        assertTrue(msg, msg.startsWith("event " + name + " {"));
        JSONObject payload = new JSONObject(msg.substring(("event " + name).length() + 1));
        assertEquals("X 107", payload.getString("App Version"));
        assertTrue(payload.getLong("timeStamp") > 0);
        return payload;
    }

    @Test
    public void identifyUserSendsTheUsersIdsAndTime() throws Exception {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AnalyticsTracker.identifyUser(app());
        JSONObject user = sent("identify");
        assertEquals("a1b2c3", user.getString("userId"));
        assertEquals("", user.getString("Email"));
        assertTrue(user.has("Mac address"));
        assertTrue(user.getLong("timeStamp") > 0);

        shadowOf(AccountManager.get(app())).addAccount(new Account("other@example.com", "com.other"));
        shadowOf(AccountManager.get(app())).addAccount(new Account("user@example.com", "com.google"));
        AnalyticsTracker.identifyUser(app());
        assertEquals("user@example.com", sent("identify").getString("Email"));
    }

    @Test
    public void eventsThroughSendEventCarryTheirPayloadTimeAndVersion() throws Exception {
        AnalyticsTracker.trackPromoClick(app(), "com.example.promo");
        assertEquals("com.example.promo", sentEvent("Promo Click").getString("Promo package"));
        AnalyticsTracker.trackPromoImpression(app(), "com.example.shown");
        assertEquals("com.example.shown", sentEvent("Promo Impression").getString("Promo package"));
        AnalyticsTracker.trackBuyPremiumClick(app());
        assertEquals("", sentEvent("Buy Premium click").getString("Email"));
    }

    @Test
    public void directEventsCarryOnlyTheirOwnPayload() throws Exception {
        AnalyticsTracker.trackInstalledApps(app(), "a.b,c.d");
        JSONObject installed = sent("event Installed Apps");
        assertEquals("a.b,c.d", installed.getString("Package Names"));
        assertEquals(1, installed.length());
        AnalyticsTracker.trackMarketInstall(app());
        assertEquals(0, sent("event Market Install").length());
        AnalyticsTracker.trackNonMarketInstall(app());
        assertEquals(0, sent("event Non Market Install").length());
    }
}
