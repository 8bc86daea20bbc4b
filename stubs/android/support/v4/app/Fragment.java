package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under the shortened member names the app calls. It
 * hands on to the framework's android.app.Fragment, whose callbacks reach the short names.
 */
public class Fragment extends android.app.Fragment {

    /** onAttach */
    public void a(Activity activity) {
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** getActivity */
    public final FragmentActivity h() {
        return (FragmentActivity) getActivity();
    }

    /** getResources */
    public final Resources i() {
        return getResources();
    }

    /** getString */
    public final String a(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String a(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** onResume */
    public void q() {
    }

    /** onPause */
    public void r() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        q();
    }

    @Override
    public void onPause() {
        super.onPause();
        r();
    }
}
