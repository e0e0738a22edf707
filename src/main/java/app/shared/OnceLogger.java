/*
 * Implements the i_2 logging contract. Messages passed to a or d are recorded in a static set, and
 * each is added only once.
 */
package app.shared;

import com.airbnb.lottie.i_2;

import java.util.HashSet;
import java.util.Set;

/**
 * remembers the messages passed to d() so each one is recorded only once.
 *
 */
public class OnceLogger implements i_2 {

    /**
     * Static, so one set is shared by every instance; nothing removes entries.
     */
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void a(String message) {
        // Routes info messages through d's once-only check.
        d(message,null);
    }

    @Override
    public void b(String message, Throwable exception) {
        boolean enabled = com.airbnb.lottie.c_2.a;
    }

    @Override
    public void c(String message) {
        logDebug(message,null);
    }

    public void logDebug(String message,Throwable exception)
    {
        boolean enabled = com.airbnb.lottie.c_2.a;
    }

    @Override
    public void d(String message, Throwable exception) {
        // A repeated message returns early, so only its first arrival is recorded.
        if (loggedMessages.contains(message)) {
            return;
        }
        loggedMessages.add(message);
    }
}
