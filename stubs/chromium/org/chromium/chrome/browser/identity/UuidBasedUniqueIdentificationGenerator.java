// Stands in for the Chromium host's UuidBasedUniqueIdentificationGenerator.
package org.chromium.chrome.browser.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/** A random UUID made once and kept in the app's preferences under a key. */
public class UuidBasedUniqueIdentificationGenerator implements UniqueIdentificationGenerator {
    private final Context mContext;
    private final String mPreferenceKey;

    public UuidBasedUniqueIdentificationGenerator(Context context, String preferenceKey) {
        mContext = context;
        mPreferenceKey = preferenceKey;
    }

    @Override
    public String getUniqueId(String salt) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String storedUniqueId = preferences.getString(mPreferenceKey, null);
        if (storedUniqueId != null) return storedUniqueId;
        storedUniqueId = UUID.randomUUID().toString();
        preferences.edit().putString(mPreferenceKey, storedUniqueId).apply();
        return storedUniqueId;
    }
}
