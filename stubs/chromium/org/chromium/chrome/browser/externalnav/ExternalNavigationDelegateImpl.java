// Stands in for the Chromium host's ExternalNavigationDelegateImpl.
package org.chromium.chrome.browser.externalnav;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ExternalNavigationDelegateImpl {
    /** The label of the installed app {@code packageName}, or null. */
    public static String getApplicationNameByPackageName(Context context, String packageName) {
        if (packageName == null) return null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
