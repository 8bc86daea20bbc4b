package a.a.a.a;

import android.content.Context;

/**
 * Stand-in for the crash-reporting start (no crash server here): starts the kits it is given.
 */
public class c_2 {

    /** with */
    public static void a(Context context, i... kits) {
        for (i kit : kits) {
            kit.a(context.getApplicationContext());
        }
    }
}
