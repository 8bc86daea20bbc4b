/*
 * Starts the main screen, or the purchase screen for one sku, from the wrapped activity.
 * openPurchaseSku waits for a result with request code 2012, which the caller's onActivityResult
 * must check for.
 */
package com.elbetia.android.bash.installer.billing.ui.util;

import android.app.Activity;
import android.content.Intent;

import com.elbetia.android.bash.installer.MainActivity;
import com.elbetia.android.bash.installer.billing.ui.PurchaseSKUActivity;

/**
 * Opens activities from the given activity.
 */
public class ActivityNavigator {

    private final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    public void openMain() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    public void openPurchaseSku(String sku) {
        Intent intent = new Intent(activity, PurchaseSKUActivity.class);
        // The key sku must match the extra name that PurchaseSKUActivity reads.
        intent.putExtra("sku", sku);
        activity.startActivityForResult(intent, 2012);
    }

}
