// Stands in for the Chromium host's ChromeBrowserInitializer.
package org.chromium.chrome.browser.init;

import java.util.ArrayList;
import java.util.List;

/** There is no native library: native start-up counts as finished once the host says so. */
public class ChromeBrowserInitializer {
    private static ChromeBrowserInitializer sInstance;
    private final List<Runnable> mTasks = new ArrayList<>();
    private boolean mNativeInitializationComplete;

    public static ChromeBrowserInitializer getInstance() {
        if (sInstance == null) sInstance = new ChromeBrowserInitializer();
        return sInstance;
    }

    public static ChromeBrowserInitializer getInstance(android.content.Context context) {
        return getInstance();
    }

    public boolean hasNativeInitializationCompleted() {
        return mNativeInitializationComplete;
    }

    public void runNowOrAfterNativeInitialization(Runnable task) {
        if (mNativeInitializationComplete) {
            task.run();
        } else {
            mTasks.add(task);
        }
    }

    /** Marks native start-up finished and runs the waiting tasks. */
    public void handleSynchronousStartup() {
        if (mNativeInitializationComplete) return;
        mNativeInitializationComplete = true;
        List<Runnable> tasks = new ArrayList<>(mTasks);
        mTasks.clear();
        for (Runnable task : tasks) task.run();
    }
}
