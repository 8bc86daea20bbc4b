package com.a.a;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the analytics client. This machine reaches no analytics server, so the client
 * writes its start, each event and each set of user properties to the log under the tag Analytics.
 */
public class a_2 {

    private static final String TAG = "Analytics";
    private static final a_2 instance = new a_2();

    /** getInstance */
    public static a_2 a() {
        return instance;
    }

    /** initialize */
    public a_2 a(Context context, String apiKey) {
        Log.i(TAG, "initialized for " + context.getPackageName() + " with key " + apiKey);
        return this;
    }

    /** enableForegroundTracking */
    public a_2 a(Application application) {
        Log.i(TAG, "foreground tracking on");
        return this;
    }

    /** logEvent */
    public void a(String eventType, JSONObject eventProperties) {
        Log.i(TAG, "event " + eventType + " " + eventProperties);
    }

    /** setUserProperties */
    public void a(JSONObject userProperties) {
        Log.i(TAG, "user properties " + userProperties);
    }

    /** identify */
    public void a(h identify) {
        Log.i(TAG, "identify " + identify.properties);
    }
}
