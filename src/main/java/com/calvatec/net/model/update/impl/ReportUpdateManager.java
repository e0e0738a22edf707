/*
 * Tracks the installed app version in default shared preferences and reports an upgrade to the
 * server after a version increase. initWhenStartup must run first, since it stores the application
 * context that recordNewState and recordPackageInstall read. On first run it only records the
 * current version code, name and flavor. When the stored code is lower than the current one, it
 * sends a report through ReportUpdateRequest and ReportApiClient on the IO scheduler and
 * overwrites the stored state once the response is valid. recordPackageInstall stamps the install
 * time that the request later compares against the package's update time.
 */
package com.calvatec.net.model.update.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calvatec.bean.BaseResponse;

import device.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ReportUpdateManager {
    private static final String TAG = "ReportUpdateManager";

    static final String PACKAGE_UPDATE_CURRENT_VERSION_NAME = "package_update_current_version_name";
    static final String PACKAGE_UPDATE_CURRENT_VERSION_CODE = "package_update_current_version_code";
    static final String PACKAGE_UPDATE_CURRENT_FLAVOR = "package_update_current_flavor";
    static final String PACKAGE_UPDATE_TIME = "package_update_time";

    /**
     * Set only in initWhenStartup; recordPackageInstall uses this field rather than its own
     * context argument, so it relies on initWhenStartup having run.
     */
    private static Context sApplicationContext;

    public static void initWhenStartup(Context context) {
        sApplicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApplicationContext);
        int beforeUpdate = sp.getInt(PACKAGE_UPDATE_CURRENT_VERSION_CODE, 0);
        int afterUpdate = DeviceInfo.getVersionCode();

        // A stored code of 0 means nothing was recorded yet, so the current version becomes the
        // baseline and no report is sent.
        if (beforeUpdate == 0) { //初始化版本
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(PACKAGE_UPDATE_CURRENT_VERSION_CODE, afterUpdate);
            editor.putString(PACKAGE_UPDATE_CURRENT_VERSION_NAME, DeviceInfo.getVersionName());
            editor.putString(PACKAGE_UPDATE_CURRENT_FLAVOR, DeviceInfo.getFlavor());
            editor.apply();
        } else if (beforeUpdate < afterUpdate){ //有更新
            Observable<BaseResponse<String>> observable = new ReportUpdateRequest(new ReportApiClient()).send(context);
            // send returns null when building the parameters failed, and then nothing is sent.
            if (observable != null) {
                observable.subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            if (response != null && response.isValid()) {
                                recordNewState();
                            }
                        }, error -> error.printStackTrace());
            }
        }
    }

    private static void recordNewState() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApplicationContext);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PACKAGE_UPDATE_CURRENT_VERSION_CODE, DeviceInfo.getVersionCode());
        editor.putString(PACKAGE_UPDATE_CURRENT_VERSION_NAME, DeviceInfo.getVersionName());
        editor.putString(PACKAGE_UPDATE_CURRENT_FLAVOR, DeviceInfo.getFlavor());
        // Clearing the install time to 0 makes the next report count as an update unless
        // recordPackageInstall stamps it again.
        editor.putLong(PACKAGE_UPDATE_TIME, 0);
        editor.apply();
    }

    public static void recordPackageInstall(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApplicationContext);
        SharedPreferences.Editor editor = sp.edit();
        // Wall-clock milliseconds, compared later with the package's lastUpdateTime.
        editor.putLong(PACKAGE_UPDATE_TIME, System.currentTimeMillis());
        editor.apply();
    }
}
