package a.a.a.a;

import android.content.Context;

/**
 * Stand-in for the crash-reporting kit type: what c_2 starts.
 */
public abstract class i {

    /** Starts the kit. */
    protected abstract void a(Context context);
}
