/*
 * Caches the "personalized_recommendation" preference, defaulting to true, the first time isEnable
 * is called. It registers a listener at the same time to keep that cache current. When the
 * preference changes after the cache was filled, the listener also updates push setup. Turning it
 * on initialises the push handler and sets the current user's uid as alias, and turning it off
 * deletes the alias.
 */
package com.calvatec.jiguang

import android.content.Context
import android.content.SharedPreferences

import com.calvatec.bean.UserBean
import app.login.UserSession

import org.chromium.base.ContextUtils

object JPushController {
    /**
     * Null means the preference has not been read yet.
     */
    private var _isEnable: Boolean? = null

    fun isEnable(): Boolean {
        // The first call reads the preference and registers the listener, and later calls return
        // the cached value.
        return _isEnable ?: initialize().also { _isEnable = it }
    }

    private fun initialize(): Boolean {
        val preferences: SharedPreferences = ContextUtils.getAppSharedPreferences()
        val enable: Boolean = preferences.getBoolean("personalized_recommendation", true)
        preferences.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if ("personalized_recommendation" == key) {
                // Captured before overwriting, so the push side effects run only if the cache had
                // been filled before this change.
                val hadInit: Boolean? = _isEnable
                val _enable: Boolean = sharedPreferences.getBoolean(key, true)
                _isEnable = _enable
                if (hadInit != null) {
                    val context: Context = ContextUtils.getApplicationContext()
                    if (_enable) {
                        // With no logged-in user, the cache is still updated, but no alias is set.
                        val userBean: UserBean = UserSession.getInstance().currentUser ?: return@registerOnSharedPreferenceChangeListener
                        JPushMessageHandler.getSingleton().init(context)
                        JPushMessageHandler.getSingleton().setJPushAlias(context, userBean.uid.toString() + "")
                    } else {
                        JPushMessageHandler.getSingleton().deleteJPushAlias(false, context)
                    }
                }
            }
        }
        return enable
    }
}
