// Stands in for the Chromium host's UuidBasedUniqueIdentificationGenerator.
package org.chromium.chrome.browser.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/** A random UUID made once and kept in the default shared preferences under the given key. */
public class UuidBasedUniqueIdentificationGenerator implements UniqueIdentificationGenerator {
    private final Context mContext;
    private final String mPreferenceKey;

    public UuidBasedUniqueIdentificationGenerator(Context context, String preferenceKey) {
        mContext = context.getApplicationContext();
        mPreferenceKey = preferenceKey;
    }

    @Override
    public String getUniqueId(String salt) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String id = preferences.getString(mPreferenceKey, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(mPreferenceKey, id).apply();
        }
        return id;
    }
}
