// Stands in for the Chromium host's SettingsSecureBasedIdentificationGenerator.
package org.chromium.chrome.browser.identity;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 of the device's ANDROID_ID with a salt ("" when there is no ANDROID_ID). */
public class SettingsSecureBasedIdentificationGenerator implements UniqueIdentificationGenerator {
    private final Context mContext;

    public SettingsSecureBasedIdentificationGenerator(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    String getAndroidId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getUniqueId(String salt) {
        String androidId = getAndroidId();
        if (androidId == null || androidId.isEmpty()) return "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((androidId + (salt == null ? "" : salt)).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
