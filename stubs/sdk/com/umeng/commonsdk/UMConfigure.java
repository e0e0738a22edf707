// Stand-in for the umeng analytics SDK's UMConfigure (a vendor analytics service, not rebuilt): init
// only records the channel it was given and writes it to the log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + appKey + " channel=" + channel);
    }
}
