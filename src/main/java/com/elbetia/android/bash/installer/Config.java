/*
 * Holds app-wide constants as public static, non-final strings: package names of other apps,
 * in-app product ids, test product ids, a purchase status label and two app ids.
 */
package com.elbetia.android.bash.installer;

public class Config {

    public static String proPackage = "com.elbetia.bash.pro";
    public static String storageCleanerPackage = "com.ksharkapps.storage.cleanerlite";
    public static String appManagerPackage = "com.ksharkapps.appmanager.free";
    public static String explorerPackage = "com.clearvisions.explorer";
    public static String terminalPackage = "com.ksharkapps.androidterminal";

    public static String removeAdsSku = "remove_ads";
    public static String skuBax199 = "bax.199";
    public static String skuBax499 = "bax.499";
    /**
     * This holds the same string as skuBax199, so a purchase of either id matches both fields.
     */
    public static String skuBax199Alt = "bax.199";

    /**
     * These are the reserved Google Play billing test ids, which return a fixed purchased or
     * canceled response.
     */
    public static String testPurchasedSku = "android.test.purchased";
    public static String testCanceledSku = "android.test.canceled";

    public static String purchasedStatus = "Purchased";

    public static String appIdPrimary = "YOUR_APP_ID_1";
    public static String appIdSecondary = "YOUR_APP_ID_2";

}
