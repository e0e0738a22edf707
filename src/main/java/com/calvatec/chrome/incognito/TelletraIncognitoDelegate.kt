/*
 * Process-wide singleton that holds the user's private-mode flag. It loads the flag from default
 * shared preferences under "shared_pref_no_trace" when the object is first touched, and it turns
 * history recording off on the last used profile whenever the flag is on. Assigning the property
 * saves the new value, updates the profile and then notifies observers. An edit made to the same
 * key elsewhere reaches the preference listener, which routes it back through the same setter. So
 * both paths end with the same persistence and notification.
 */
package com.calvatec.chrome.incognito

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import java.util.LinkedHashSet

import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.profiles.Profile

/**
 * 跟踪忘记用户私密模式设置
 */
object TelletraIncognitoDelegate : ITelletraIncognitoObservable {
    /**
     * Assigned in init before anything reads it, so init must set it first.
     */
    private var mSharedPreferences: SharedPreferences
    /**
     * Starts false, which matches the default used when the key is absent.
     */
    private var mUserIncognitoSetting = false
    /**
     * A set, so adding the same observer twice registers it once. Notification follows insertion
     * order.
     */
    private val mObservers: MutableSet<ITelletraIncognitoObserver> = LinkedHashSet()
    /**
     * Kept in a field because SharedPreferences holds registered listeners weakly. A listener
     * referenced only by the registration could be collected and stop firing.
     */
    private var mPreferenceListener: SharedPreferences.OnSharedPreferenceChangeListener
    override var userIncognitoSetting: Boolean
        get() = mUserIncognitoSetting
        set(currentIncognito) {
            // Persisting and changing the profile happen only on a real change. Observers are
            // still notified on every assignment, including an unchanged value.
            if (currentIncognito != mUserIncognitoSetting) {
                val editor = mSharedPreferences.edit()
                editor.putBoolean("shared_pref_no_trace", currentIncognito)
                editor.apply()
                mUserIncognitoSetting = currentIncognito
                // 无痕模式，不记录历史
                Profile.getLastUsedProfile().setRecordHistory(!currentIncognito)
            }
            for (observer in mObservers) observer.onUserIncognitoSettingChanged(
                mUserIncognitoSetting
            )
        }

    override fun addUserIncognitoObservable(listener: ITelletraIncognitoObserver) {
        mObservers.add(listener)
    }

    override fun removeUserIncognitoObservable(listener: ITelletraIncognitoObserver) {
        mObservers.remove(listener)
    }

    init {
        val context: Context = ContextUtils.getApplicationContext()
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // 获取真实状态
        mUserIncognitoSetting = mSharedPreferences.getBoolean("shared_pref_no_trace", false)
        // 无痕模式，不记录历史
        Profile.getLastUsedProfile().setRecordHistory(!mUserIncognitoSetting)

        // 观察者
        mPreferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if ("shared_pref_no_trace" == key) {
                // Falls back to the current in-memory value if the key was removed.
                val currentIncognito = preferences.getBoolean(key, mUserIncognitoSetting)
                userIncognitoSetting = currentIncognito
            }
        }
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mPreferenceListener)
    }
}
