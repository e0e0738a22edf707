/*
 * Records hrefs the user has removed as a string set under one key in the app's default
 * SharedPreferences. addDeletedExtension merges a new href into the stored set;
 * getDeletedExtensionHistory reads it back, giving an empty set when nothing has been stored yet.
 */
package com.calvatec.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.collection.ArraySet;

import java.util.Set;

public class ExtensionHelper {

    private static final String KEY = "home_nav_db_extension_key";

    static Set<String> getDeletedExtensionHistory(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // When present, this is the set instance held by SharedPreferences, which Android says
        // callers must not modify.
        Set<String> value = sp.getStringSet(KEY, null);
        if (value == null) {
            return new ArraySet<>();
        }
        return value;
    }

    public static void addDeletedExtension(Context context, String href) {
        // A fresh set receives the stored entries, so putStringSet gets a new instance and the
        // stored set is never mutated; duplicates collapse because it is a set.
        Set<String> added = new ArraySet<>();
        added.add(href);
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        Set<String> historyAdded = sp.getStringSet(KEY, null);
        if (historyAdded != null) {
            added.addAll(historyAdded);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(KEY, added);
        editor.apply();
    }
}
