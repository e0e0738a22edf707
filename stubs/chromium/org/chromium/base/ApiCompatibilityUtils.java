// Stands in for the Chromium host's ApiCompatibilityUtils.
package org.chromium.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;

public class ApiCompatibilityUtils {
    public static void setStatusBarColor(Window window, int statusBarColor) {
        // This stub always adds the flag, whereas Chromium's version clears it when both the
        // status bar and the navigation bar are black.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }

    /** Dark status-bar icons when {@code useDarkIcons}. */
    public static void setStatusBarIconColor(View rootView, boolean useDarkIcons) {
        int flags = rootView.getSystemUiVisibility();
        if (useDarkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        rootView.setSystemUiVisibility(flags);
    }

    /** Dark status- and navigation-bar icons when {@code useDarkIcons}. */
    public static void setSystemUIColor(View rootView, boolean useDarkIcons) {
        setStatusBarIconColor(rootView, useDarkIcons);
        int flags = rootView.getSystemUiVisibility();
        if (useDarkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        rootView.setSystemUiVisibility(flags);
    }

    public static Intent getNotificationSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }

    public static Uri getUriForDownloadedFile(File file) {
        return Uri.fromFile(file);
    }

    public static int checkPermission(Context context, String permission, int pid, int uid) {
        return context.checkPermission(permission, pid, uid);
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
