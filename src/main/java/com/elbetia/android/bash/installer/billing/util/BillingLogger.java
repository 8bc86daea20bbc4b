/*
 * Writes debug-level lines to Logcat under the fixed tag BBX.
 */
package com.elbetia.android.bash.installer.billing.util;

import android.util.Log;

public class BillingLogger {

    public static void log(String message) {
        Log.d("BBX", message);
    }
}
