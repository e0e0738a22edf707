/*
 * Each getter reads device and install facts on demand from the application context, Build and the
 * package manager, with nothing cached, so every call queries the system again. The two version
 * getters share packageInfo. getDeviceId and getFlavor return a fixed fallback instead of null
 * when the system has no value.
 */
package device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import org.chromium.base.ContextUtils;

/**
 * Facts about this device and this install that the reports send: ids, versions and the flavor
 * (the channel the package was built for, from the manifest's CHANNEL meta-data).
 */
public class DeviceInfo {
    /**
     * The lookup is for this app's own package name, and a NameNotFoundException is rethrown
     * unchecked, so the version getters declare no checked exception.
     */
    private static PackageInfo packageInfo() {
        Context context = ContextUtils.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(
                ContextUtils.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings may return null when the device has no id, so callers always get a string,
        // possibly empty.
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static String getFlavor() {
        Context context = ContextUtils.getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all; that case, a
            // missing CHANNEL key and a failed lookup all yield "default".
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return channel == null ? "default" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "default";
        }
    }
}
