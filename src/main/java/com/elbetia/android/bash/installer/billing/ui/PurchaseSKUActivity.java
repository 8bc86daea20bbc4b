/*
 * Buys the one sku named in the launching intent and reports the outcome as the activity result.
 * onCreate first sets the result to canceled, so leaving early returns RESULT_CANCELED. Success
 * sets RESULT_OK; failure or unavailable billing finishes with canceled.
 */
package com.elbetia.android.bash.installer.billing.ui;

import android.app.Activity;
import android.os.Bundle;

import com.b.a.a.a.e;
import com.b.a.a.a.f;
import com.elbetia.android.bash.installer.billing.ui.base.PurchaseActivity;

public class PurchaseSKUActivity extends PurchaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setResult(Activity.RESULT_CANCELED);
    }



    @Override
    protected void onBillingUnavailable() {
        showMessage("Sorry pay as you like via in app billing is not available at this current time");
        finish();

    }

    @Override
    protected void onBillingAvailable() {

        // The value comes from the sku extra set by ActivityNavigator.openPurchaseSku, and it is
        // null if that extra is missing.
        String sku = getIntent().getStringExtra("sku");
        purchase(sku);
    }

    @Override
    protected void onPurchaseSucceeded(e inventory, f purchase) {
        super.onPurchaseSucceeded(inventory, purchase);


        setResult(Activity.RESULT_OK);

        finish();



    }

    @Override
    protected void onPurchaseFailed(e inventory) {
        super.onPurchaseFailed(inventory);

        setResult(Activity.RESULT_CANCELED);
        finish();
    }

}
