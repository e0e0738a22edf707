// Stand-in for the JPush push SDK's JPushInterface (a vendor push service, not rebuilt): there is
// no push server; setting an alias succeeds at once and its result reaches the app's receiver as
// the SDK's RECEIVE_MESSAGE broadcast.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.d("JPushInterface", "init");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d("JPushInterface", "alias " + alias);
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_ALIAS, alias)
                .putExtra(EXTRA_SEQUENCE, sequence));
    }

    public static void getAlias(Context context, int sequence) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
