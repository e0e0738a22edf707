// Stands in for the Chromium host's PackageUtils.
package org.chromium.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static String getPackageVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
