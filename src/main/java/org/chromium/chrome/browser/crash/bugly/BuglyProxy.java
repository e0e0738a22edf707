/*
 * Wraps the Bugly CrashReport SDK. init configures it with the device id, device model and channel
 * through a UserStrategy. uploadMinidump posts any Throwable to it as a caught exception.
 */
package org.chromium.chrome.browser.crash.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import device.DeviceInfo;

public class BuglyProxy {

    private static final String APP_ID = "YOUR_BUGLY_APP_ID";

    public static void init(Context context, String channel) {
        // The application context, rather than the caller's context, is given to both the strategy
        // and the SDK.
        Context appContext = context.getApplicationContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        strategy.setDeviceID(DeviceInfo.getDeviceId());
        strategy.setAppChannel(channel);
        strategy.setDeviceModel(DeviceInfo.getDeviceModel());

        CrashReport.initCrashReport(appContext, APP_ID, true, strategy);
     }

     public static void uploadMinidump(Throwable throwable) {
         CrashReport.postCatchedException(throwable);
     }
}
