package stats;

import android.os.Build;

import com.calvatec.umeng.EventManager;

import org.chromium.base.ContextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends this device's id, model and system version to the analytics service.
 */
public class DeviceInfoReporter {
    public static void report(String deviceId) {
        Map<String, String> info = new HashMap<>();
        info.put("device_id", deviceId);
        info.put("model", Build.MODEL);
        info.put("android_version", Build.VERSION.RELEASE);
        EventManager.onEvent(ContextUtils.getApplicationContext(), "device_info", info);
    }
}
