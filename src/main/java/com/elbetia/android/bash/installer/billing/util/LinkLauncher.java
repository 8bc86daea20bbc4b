package com.elbetia.android.bash.installer.billing.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkLauncher {

    /**
     * Opens the link in whatever app views it.
     */
    public static void openLink(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
