package com.calvatec.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计类
 */
public class EventManager {
    public static void onEvent(Context context, String eventId) {
        // Always hands the application context to the SDK, whatever context the caller passes.
        MobclickAgent.onEvent(context.getApplicationContext(), eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> params) {
        MobclickAgent.onEventObject(context.getApplicationContext(), eventId, new HashMap<>(params));
    }
}
