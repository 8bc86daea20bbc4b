package com.elbetia.android.bash.installer.utils;

import android.os.Build;

public class DeviceInfo2 {

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
