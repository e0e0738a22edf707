// Stands in for the Chromium host's Log.
package org.chromium.base;

/** android.util.Log with Chromium's formatting arguments. */
public class Log {
    private static String format(String message, Object... args) {
        // This stub formats with the default locale, whereas Chromium's Log formats its arguments
        // with Locale.US.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static Throwable throwable(Object... args) {
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }

    public static void v(String tag, String message, Object... args) {
        android.util.Log.v(tag, format(message, args), throwable(args));
    }

    public static void d(String tag, String message, Object... args) {
        android.util.Log.d(tag, format(message, args), throwable(args));
    }

    public static void i(String tag, String message, Object... args) {
        android.util.Log.i(tag, format(message, args), throwable(args));
    }

    public static void w(String tag, String message, Object... args) {
        android.util.Log.w(tag, format(message, args), throwable(args));
    }

    public static void e(String tag, String message, Object... args) {
        android.util.Log.e(tag, format(message, args), throwable(args));
    }
}
