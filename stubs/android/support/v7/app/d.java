package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's AlertDialog and its Builder (a_2): the framework's
 * AlertDialog under the shortened member names the app calls.
 */
public class d extends AlertDialog {

    d(Context context) {
        super(context);
    }

    /** setMessage */
    public void a(CharSequence message) {
        setMessage(message);
    }

    /** setButton */
    public void a(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    public static class a_2 {

        private final Context context;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        /** setView */
        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        /** create */
        public d b() {
            d dialog = new d(context);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}
