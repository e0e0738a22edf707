// Stand-in for the Chromium host's ChromeApplication: the host engine is not rebuilt; this is a plain
// Application that the project's own application class extends.
package org.chromium.chrome.browser;

import android.app.Application;
import org.chromium.base.ContextUtils;

public class ChromeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtils.initApplicationContext(this);
    }
}
