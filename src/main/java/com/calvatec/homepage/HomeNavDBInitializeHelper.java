/*
 * Keeps a once-only flag in default SharedPreferences: markInitialize writes it and isDBInitialize
 * tests for it.
 */
package com.calvatec.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class HomeNavDBInitializeHelper {

    private static final String INITIALIZE_KEY = "home_nav_db_initialized_key";


    static boolean isDBInitialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // Only the key's presence counts; the stored int is never read, so any value marks the
        // database as initialised.
        return sp.contains(INITIALIZE_KEY);
    }

    static void markInitialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        SharedPreferences.Editor editor = sp.edit();
        // Nothing here removes the key, so once marked the flag stays set until preferences are
        // cleared.
        editor.putInt(INITIALIZE_KEY, 0);
        editor.apply();
    }
}
