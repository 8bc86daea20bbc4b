package com.elbetia.android.bash.installer.billing.ui.base;

import android.os.Bundle;

import com.b.a.a.a.c;
import com.b.a.a.a.e;
import com.b.a.a.a.f;
import com.elbetia.android.bash.installer.billing.util.BillingLogger;

/**
 * Sets up billing when created, then hears onBillingAvailable() or onBillingUnavailable().
 * purchase(sku) buys the sku; the answer comes to onPurchaseSucceeded or onPurchaseFailed.
 */
public abstract class PurchaseActivity extends BillingActivity {

    private c billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHelper = new c();
        billingHelper.a(result -> {
            BillingLogger.log("Billing setup: " + result);
            if (result.b()) {
                onBillingAvailable();
            } else {
                onBillingUnavailable();
            }
        });
    }

    protected abstract void onBillingAvailable();

    protected abstract void onBillingUnavailable();

    protected void purchase(String sku) {
        BillingLogger.log("Purchasing " + sku);
        billingHelper.a(sku, (result, purchase) -> {
            if (result.b()) {
                onPurchaseSucceeded(result, purchase);
            } else {
                onPurchaseFailed(result);
            }
        });
    }

    protected void onPurchaseSucceeded(e result, f purchase) {
        BillingLogger.log("Purchase succeeded: " + purchase);
    }

    protected void onPurchaseFailed(e result) {
        BillingLogger.log("Purchase failed: " + result);
    }

    @Override
    protected void onDestroy() {
        billingHelper.a();
        super.onDestroy();
    }
}
