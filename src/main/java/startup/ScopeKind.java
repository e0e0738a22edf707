package startup;

import android.app.Application;

/**
 * The scope the start-up's late steps work in: the application, set once native init is done.
 */
public class ScopeKind {
    private static Application sApplication;

    public static void setup(Application application) {
        sApplication = application;
    }

    static Application getApplication() {
        return sApplication;
    }
}
