package stats;

import android.app.Application;

/**
 * Holds the distribution channel the build was packed with, for the reports that send it.
 */
public class ChannelManager {
    private static String sChannel = "";

    public static void setup(Application application, String channel) {
        sChannel = channel;
    }

    public static String getChannel() {
        return sChannel;
    }
}
