// Stands in for the Chromium host's SettingsSecureBasedIdentificationGenerator.
package org.chromium.chrome.browser.identity;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The device's ANDROID_ID hashed (SHA-1, hex) with the salt; empty when the device has none. */
public class SettingsSecureBasedIdentificationGenerator implements UniqueIdentificationGenerator {
    private final Context mContext;

    public SettingsSecureBasedIdentificationGenerator(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public String getUniqueId(String salt) {
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) return "";
        try {
            // SHA-1 here; Chromium's generator hashes the same id and salt with MD5, so ids differ
            // from the real class's.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            byte[] hash = digest.digest((androidId + salt).getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
