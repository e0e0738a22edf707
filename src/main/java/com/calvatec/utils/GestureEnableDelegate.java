/*
 * Keeps four browser setting flags from the default shared preferences in memory for one
 * process-wide instance, each defaulting to true. The instance reads them once when created and
 * listens for preference changes, so the getters return fields that follow later writes to those
 * keys. Turning video detection on or off also sends an analytics event.
 */
package com.calvatec.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.collection.ArrayMap;

import com.calvatec.umeng.UmengProxy;

import java.util.Map;

import org.chromium.base.ContextUtils;

public class GestureEnableDelegate implements SharedPreferences.OnSharedPreferenceChangeListener{
    /**
     * volatile so the double-checked lookup in getInstance never sees a half-built instance; the
     * static reference also keeps the registered listener reachable, since shared preferences hold
     * listeners weakly.
     */
    private static volatile GestureEnableDelegate INSTANCE = null;
    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static GestureEnableDelegate getInstance(Context context){
        if (INSTANCE == null) {
            synchronized (GestureEnableDelegate.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GestureEnableDelegate(context);
                }
            }
        }
        return INSTANCE;
    }

    private boolean mEnableAutoHideSearchView,mAllowOpenOtherAPP,mAllowAskBeforeOpenOtherAPP,mAutoDetectVideo;

    private GestureEnableDelegate(Context context) {
        // The application context is used so the singleton does not keep an activity alive.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        mEnableAutoHideSearchView = sharedPreferences.getBoolean("zcsd_setting_auto_hide_search_view",true);
        mAllowOpenOtherAPP = sharedPreferences.getBoolean("zcsd_setting_allow_open_other_app",true);
        mAllowAskBeforeOpenOtherAPP = sharedPreferences.getBoolean("zcsd_setting_allow_ask_before_open_other_app",true);
        mAutoDetectVideo = sharedPreferences.getBoolean("zcsd_setting_smart_check_video_resources",true);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public boolean isAutoHideSearchViewEnable(){
        return mEnableAutoHideSearchView;
    }

    public boolean isAllowOpenOtherAPP(){
        return mAllowOpenOtherAPP;
    }

    public boolean isAllowAskBeforeOpenOtherAPP(){
        return mAllowAskBeforeOpenOtherAPP;
    }

    public boolean isAutoDetectVideo(){return mAutoDetectVideo;}

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("zcsd_setting_auto_hide_search_view".equals(key)){
            // The current value is the fallback, so a removed key leaves the flag unchanged.
            mEnableAutoHideSearchView = sharedPreferences.getBoolean(key,mEnableAutoHideSearchView);
        }else if ("zcsd_setting_allow_open_other_app".equals(key)){
            mAllowOpenOtherAPP = sharedPreferences.getBoolean(key,mAllowOpenOtherAPP);
        }else if ("zcsd_setting_allow_ask_before_open_other_app".equals(key)){
            mAllowAskBeforeOpenOtherAPP = sharedPreferences.getBoolean(key,mAllowAskBeforeOpenOtherAPP);
        }else if ("zcsd_setting_smart_check_video_resources".equals(key)){
            mAutoDetectVideo = sharedPreferences.getBoolean(key,mAutoDetectVideo);
            Map<String, Object> eventMap = new ArrayMap<>();
            // The event map holds one entry: "1" under the on key when enabled, "2" under the off
            // key when disabled.
            if (mAutoDetectVideo) {
                eventMap.put("video_sniffing_setting_on_key", "1");
            } else {
                eventMap.put("video_sniffing_setting_off_key", "2");
            }
            UmengProxy.onObjectEvent(ContextUtils.getApplicationContext(), "5026", eventMap);
        }
    }

    /**
     * Always false, independent of any stored preference.
     */
    public boolean isSlideEnable(){
        return false;
    }

}
