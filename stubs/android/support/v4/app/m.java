package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for the support library's DialogFragment: shows the view of a(LayoutInflater, ViewGroup,
 * Bundle) in the dialog that c(Bundle) creates, and leaves the fragment manager when the dialog is
 * dismissed.
 */
public class m extends Fragment {

    private Dialog dialog;
    private boolean cancelable = true;

    /** show */
    public void a(FragmentManager manager, String tag) {
        manager.manager.beginTransaction().add(this, tag).commit();
    }

    /** onCreateDialog */
    public Dialog c(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    /** setCancelable */
    public void b(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** dismiss */
    public void a() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = c(savedInstanceState);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
