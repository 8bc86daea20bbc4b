package com.b.a.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the in-app billing helper. This machine has no store's billing service: setup
 * answers that billing is available, and every purchase answers that the item was not bought;
 * both answers come later, on the main thread, as the service's do.
 */
public class c {

    /** Setup finished */
    public interface a_2 {
        void a(e result);
    }

    /** Purchase finished; the purchase is given on success only. */
    public interface b_2 {
        void a(e result, f purchase);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** startSetup */
    public void a(a_2 listener) {
        handler.post(() -> listener.a(new e(e.OK, "Setup successful.")));
    }

    /** launchPurchaseFlow */
    public void a(String sku, b_2 listener) {
        handler.post(() -> listener.a(new e(e.USER_CANCELED, "Not bought: " + sku), null));
    }

    /** dispose: no answer comes after this. */
    public void a() {
        handler.removeCallbacksAndMessages(null);
    }
}
