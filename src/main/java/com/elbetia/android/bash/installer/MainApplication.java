/*
 * Stores itself in a static field when created, then passes itself to two library setup calls; the
 * memory and terminate callbacks only defer to the superclass.
 */
package com.elbetia.android.bash.installer;

import a.a.a.a.c_2;

import android.app.Application;

public class MainApplication extends Application {

    /**
     * This is assigned in onCreate, so it stays null until the application has been created.
     */
    public static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        com.a.a.a_2.a().a(this, "YOUR_API_KEY").a(this);
        c_2.a(this, new com.c.a.a_2());

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
