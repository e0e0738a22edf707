/*
 * Static wrapper over the analytics SDK. init configures it with the app key and a channel, and
 * the onEvent overloads record named events, optionally with parameters.
 */
package com.calvatec.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计类
 */
public class EventManager {
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static void init(Context context, String channel) {
        UMConfigure.init(context.getApplicationContext(), APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context.getApplicationContext(), eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> params) {
        // The parameters are copied into a new HashMap before being handed on, so a null map
        // throws NullPointerException here.
        MobclickAgent.onEventObject(context.getApplicationContext(), eventId, new HashMap<>(params));
    }
}
