// Stands in for the Chromium host's ChromeApplication.
package org.chromium.chrome.browser;

import android.app.Application;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;

/** Stand-in for the host's Application: sets up the base utilities the app's code reads. */
public class ChromeApplication extends Application {
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
        ContextUtils.initApplicationContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtils.initApplicationContext(this);
        ApplicationStatus.initialize(this);
    }
}
