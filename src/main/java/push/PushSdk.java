package push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import org.chromium.base.ContextUtils;

/**
 * Starts the push SDK, unless the user turned personalised recommendations off (the setting that
 * com.calvatec.jiguang.JPushController reads).
 */
public class PushSdk {
    private static final PushSdk INSTANCE = new PushSdk();

    public static PushSdk instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (!ContextUtils.getAppSharedPreferences().getBoolean("personalized_recommendation", true)) {
            return;
        }
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }
}
