/*
 * Each call builds a fresh mutable map. secondaryHeaders starts from defaultHeaders and adds
 * release, version and channel entries from DeviceInfo, so both sets share their first three keys.
 */
package net.header;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The request headers the app's web-service clients add to every call.
 */
public class HeaderConfig {
    public static Map<String, String> defaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("platform", "android");
        // The API level is sent as text, unlike os-release, which carries Build.VERSION.RELEASE.
        headers.put("os-version", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("model", Build.MODEL);
        return headers;
    }

    public static Map<String, String> secondaryHeaders() {
        Map<String, String> headers = defaultHeaders();
        headers.put("os-release", Build.VERSION.RELEASE);
        headers.put("version-name", device.DeviceInfo.getVersionName());
        headers.put("version-code", String.valueOf(device.DeviceInfo.getVersionCode()));
        headers.put("channel", device.DeviceInfo.getFlavor());
        return headers;
    }
}
