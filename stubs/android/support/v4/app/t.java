package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentPagerAdapter: the pages the app overrides and the
 * fragment manager it is given.
 */
public abstract class t {

    final FragmentManager fragmentManager;

    public t(FragmentManager fm) {
        fragmentManager = fm;
    }

    /** getItem */
    public abstract Fragment a(int position);

    /** getCount */
    public abstract int b();

    /** getPageTitle */
    public abstract CharSequence b(int position);
}
