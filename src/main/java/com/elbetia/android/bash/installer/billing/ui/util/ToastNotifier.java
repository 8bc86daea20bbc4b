/*
 * Shows long-duration toasts with the context given at construction; each showToast call builds
 * and shows a new Toast.
 */
package com.elbetia.android.bash.installer.billing.ui.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Contains utility methods for showing toast notifications.
 */
public class ToastNotifier {

    private final Context context;

    public ToastNotifier(Context context) {
        this.context = context;
    }

    public void showToast(String message) {
        makeToast(message, Toast.LENGTH_LONG).show();
    }

    private Toast makeToast(String message, int duration) {
        return Toast.makeText(context, message, duration);
    }

}
