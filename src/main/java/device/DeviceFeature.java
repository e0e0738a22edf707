package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import org.chromium.base.ContextUtils;

/**
 * The device and build facts the wallpaper service's requests carry: the seeds the request helper
 * hashes into its project, union and user ids, the app's version code, and whether the test
 * servers are used.
 */
public final class DeviceFeature {
    private DeviceFeature() {}

    private static Context context() {
        return ContextUtils.getApplicationContext();
    }

    /** The app's package name identifies the project. */
    public static String getProjectSeed() {
        return context().getPackageName();
    }

    /** The distribution channel; this build has a single one. */
    public static String getUnionSeed() {
        return "default";
    }

    /** The device's Android id, or null where the system has none. */
    public static String getUserSeed() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static long getVersionCode() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Release builds talk to the production servers. */
    public static boolean isTestEnvironment() {
        return false;
    }
}
