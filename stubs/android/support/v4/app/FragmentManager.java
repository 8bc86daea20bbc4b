package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManager: holds the framework's manager, which m adds
 * its dialog fragment to.
 */
public class FragmentManager {

    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
