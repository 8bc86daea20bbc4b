package com.elbetia.android.bash.installer.utils;

import android.content.Context;

import java.io.File;

public class RootChecker {

    /**
     * Android's own su locations. PATH and build tags are not consulted: they would find a su
     * that is no Android root.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su", "/vendor/bin/su"
    };

    public static boolean isRooted(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
