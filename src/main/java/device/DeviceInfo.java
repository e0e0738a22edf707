package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.identity.CombineIdentificationGeneratorFactory;

import stats.ChannelManager;

/**
 * This device and this build: the identity generators' id, the model and system, the installed
 * version, and the distribution channel (the build's flavor) set up by ChannelManager.
 */
public class DeviceInfo {
    public static String getDeviceId() {
        return CombineIdentificationGeneratorFactory.getUniqueId("DeviceInfo");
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

    public static String getFlavor() {
        return ChannelManager.getChannel();
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = ContextUtils.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
