package channel;

import android.content.Context;

import app.apk.ApkChannelReader;

import java.io.File;
import java.io.IOException;

/**
 * The channel written into the installed APK's signing block; null when the APK carries none.
 */
public class ChannelUtil {
    public static String getChannel(Context context) {
        try {
            return ApkChannelReader.readChannel(new File(context.getApplicationInfo().sourceDir));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
