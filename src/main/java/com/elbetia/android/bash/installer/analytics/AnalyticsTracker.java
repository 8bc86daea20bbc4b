/*
 * Builds JSON event payloads from DeviceInfo values and fixed strings, then passes them to calls
 * on com.a.a.a_2.a(). Four event methods go through sendEvent, which adds a timestamp and the app
 * version. The market, non-market and installed-apps methods pass their JSON on directly, without
 * those fields. identifyUser fills an h object with user id, MAC address, email and timestamp.
 */
package com.elbetia.android.bash.installer.analytics;

import android.content.Context;

import com.a.a.h;
import com.elbetia.android.bash.installer.util.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    /**
     * Modifies the caller's json by adding timeStamp (epoch millis as a string) and App Version.
     * It passes that with eventName, then passes a separate new object that holds only its own
     * timeStamp.
     */
    private static void sendEvent(Context context, String eventName, JSONObject json) {


        JSONObject attributesObj = new JSONObject();
        try {
            json.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This catches any Exception, so a failure while reading the app version still lets both
        // objects be passed on. The two timestamps come from separate clock reads and may differ.
        try {
            attributesObj.put("timeStamp", String.valueOf(System.currentTimeMillis()));
            json.put("App Version", DeviceInfo.getAppVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        com.a.a.a_2.a().a(eventName, json);
        com.a.a.a_2.a().a(attributesObj);




    }


    public static void identifyUser(Context context) {
        h attribs = new h();
        attribs.a("userId", DeviceInfo.getUserId(context));
        attribs.a("Mac address", DeviceInfo.getMacAddress(context));
        attribs.a("Email", DeviceInfo.getEmail(context));
        attribs.a("timeStamp", String.valueOf(System.currentTimeMillis()));
        com.a.a.a_2.a().a(attribs);

    }

    /**
     * Email is added before sendEvent stamps the payload, so the event carries email, timeStamp
     * and App Version.
     */
    public static void trackBuyPremiumClick(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("Email", DeviceInfo.getEmail(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(context, "Buy Premium click", json);

    }

    public static void trackPromoClick(Context context, String packageName) {
        JSONObject json = new JSONObject();
        try {
            json.put("Promo package", packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(context, "Promo Click", json);

    }

    public static void trackPromoImpression(Context context, String packageName) {
        JSONObject json = new JSONObject();
        try {
            json.put("Promo package", packageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(context, "Promo Impression", json);

    }

    public static void trackAppLaunch(Context context) {
        sendEvent(context, "App Launch", new JSONObject());


    }


    /**
     * This call skips sendEvent, so the payload has no timeStamp or App Version.
     */
    public static void trackMarketInstall(Context context) {
        com.a.a.a_2.a().a("Market Install", new JSONObject());

    }

    public static void trackNonMarketInstall(Context context) {
        com.a.a.a_2.a().a("Non Market Install", new JSONObject());

    }

    /**
     * packageNames goes in as one string value under Package Names, without sendEvent's stamping.
     */
    public static void trackInstalledApps(Context context, String packageNames) {
        JSONObject json = new JSONObject();
        try {
            json.put("Package Names", packageNames);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.a.a.a_2.a().a("Installed Apps", json);
    }


}
