// Stand-in for Chromium's org.chromium.base.Log: forwards to android.util.Log.
package org.chromium.base;

public class Log {
    public static void d(String tag, String message, Object... args) {
        android.util.Log.d(tag, String.format(message, args));
    }

    public static void i(String tag, String message, Object... args) {
        android.util.Log.i(tag, String.format(message, args));
    }

    public static void w(String tag, String message, Object... args) {
        android.util.Log.w(tag, String.format(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        android.util.Log.e(tag, String.format(message, args));
    }
}
