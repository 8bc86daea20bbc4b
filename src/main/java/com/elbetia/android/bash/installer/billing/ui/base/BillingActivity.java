/*
 * Creates a navigator and a toast helper in onCreate and clears both in onDestroy. getNavigator
 * and showMessage therefore work only between those two callbacks.
 */
package com.elbetia.android.bash.installer.billing.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elbetia.android.bash.installer.billing.ui.util.ActivityNavigator;
import com.elbetia.android.bash.installer.billing.ui.util.ToastNotifier;

public abstract class BillingActivity extends AppCompatActivity {

    private ActivityNavigator navigator;
    private ToastNotifier toastNotifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new ActivityNavigator(this);
        toastNotifier = new ToastNotifier(this);
    }


    public ActivityNavigator getNavigator() {
        return navigator;
    }

    protected void showMessage(String message) {
        toastNotifier.showToast(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this point getNavigator returns null, and showMessage throws NullPointerException.
        navigator = null;
        toastNotifier = null;
    }


}
