package com.elbetia.android.bash.installer.billing.ui;

import static com.elbetia.android.bash.installer.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.b.a.a.a.e;
import com.b.a.a.a.f;
import com.elbetia.android.bash.installer.MainActivity;
import com.elbetia.android.bash.installer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseSKUActivityTest {

    private ShadowActivity.IntentForResult donate(MainActivity main) {
        main.findViewById(R.id.btnDonation).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void anUnpaidPurchaseComesBackCanceledAndShowsNothing() {
        MainActivity main = launch().get();
        ShadowActivity.IntentForResult request = donate(main);
        PurchaseSKUActivity purchase = Robolectric.buildActivity(PurchaseSKUActivity.class, request.intent).setup().get();
        idle();

        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
        assertEquals("Purchasing bax.499", ShadowLog.getLogsForTag("BBX").get(1).msg);
        assertTrue(ShadowLog.getLogsForTag("BBX").get(2).msg.startsWith("Purchase failed: Not bought: bax.499"));

        shadowOf(main).receiveResult(request.intent, shadowOf(purchase).getResultCode(), null);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPaidPurchaseComesBackOkAndShowsPurchased() {
        MainActivity main = launch().get();
        ShadowActivity.IntentForResult request = donate(main);
        PurchaseSKUActivity purchase = Robolectric.buildActivity(PurchaseSKUActivity.class, request.intent).create().get();
        // Paid: the answer a store gives, set by the test alone.
        purchase.onPurchaseSucceeded(new e(0, "OK"), new f("bax.499"));

        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        shadowOf(main).receiveResult(request.intent, shadowOf(purchase).getResultCode(), null);
        assertEquals("Purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutBillingItSaysSoAndFinishes() {
        PurchaseSKUActivity purchase = Robolectric.buildActivity(PurchaseSKUActivity.class).create().get();
        purchase.onBillingUnavailable();
        assertTrue(purchase.isFinishing());
        assertEquals("Sorry pay as you like via in app billing is not available at this current time",
                ShadowToast.getTextOfLatestToast());
    }
}
