package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManager: holds the framework's manager that t and m
 * hand their fragments to.
 */
public class FragmentManager {

    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
