package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentPagerAdapter: the pages the app overrides. The
 * fragment manager it is given goes unused, as MainActivity's tabs place the pages themselves.
 */
public abstract class t {

    public t(FragmentManager fm) {
    }

    /** getItem */
    public abstract Fragment a(int position);

    /** getCount */
    public abstract int b();

    /** getPageTitle */
    public abstract CharSequence b(int position);
}
