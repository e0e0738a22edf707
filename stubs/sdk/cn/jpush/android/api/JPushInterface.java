// Stand-in for the JPush push SDK's JPushInterface (a vendor push service, not rebuilt): it only
// logs and never receives messages.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.d("JPushInterface", "init");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d("JPushInterface", "alias " + alias);
    }

    public static void getAlias(Context context, int sequence) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
