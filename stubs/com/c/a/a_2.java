package com.c.a;

import android.content.Context;
import android.util.Log;

import a.a.a.a.i;

/**
 * Stand-in for the crash-reporting kit. This machine reaches no crash server, so starting it only
 * writes to the log.
 */
public class a_2 extends i {

    @Override
    protected void a(Context context) {
        Log.i("CrashReporting", "started for " + context.getPackageName());
    }
}
