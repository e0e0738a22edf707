// Stand-in for the umeng analytics SDK's MobclickAgent (a vendor analytics service, not rebuilt):
// events are written to the log only.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }

    public static void onResume(Context context) {
        Log.d("MobclickAgent", "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d("MobclickAgent", "pause " + context.getClass().getSimpleName());
    }
}
