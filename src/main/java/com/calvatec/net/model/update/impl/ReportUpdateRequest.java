/*
 * Builds the parameter map for an update report and hands it to an IReportUpdateSource. send fills
 * the map with device fields, then package fields, then preference fields. That order is needed
 * because fillPreferenceParams reads the update_time that fillPackageParams stores. Any exception
 * while filling is printed, and send then returns null instead of an Observable. update_type is
 * chosen by comparing the package's last update time with the install time that
 * ReportUpdateManager stored.
 */
package com.calvatec.net.model.update.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvatec.bean.BaseResponse;

import device.DeviceInfo;

import com.calvatec.net.model.update.IReportUpdateSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ReportUpdateRequest {
    private static final String PARAM_DEVICE_ID = "device_id";
    private static final String PARAM_ANDROID_VERSION = "android_version";
    private static final String PARAM_BRAND = "brand";
    private static final String PARAM_FLAVOR_AFTER_UPDATE = "flavor_after_update";
    private static final String PARAM_FLAVOR_BEFORE_UPDATE = "flavor_before_update";
    private static final String PARAM_APP_VERSION_AFTER_UPDATE = "app_version_after_update";
    private static final String PARAM_APP_VERSION_BEFORE_UPDATE = "app_version_before_update";
    private static final String PARAM_UPDATE_TIME = "update_time";
    private static final String PARAM_UPDATE_TYPE = "update_type";
    /**
     * update_type is "1" by default and "0" when the install stamp lies close enough before the
     * package update time.
     */
    private static final String VALUE_UPDATE_TYPE_UPDATE = "1";
    private static final String VALUE_UPDATE_TYPE_NEW = "0";
    // An install recorded within this many milliseconds of the package update counts as a new install
    private static final long UPDATE_TYPE_NEW_THRESHOLD = 300000L;

    /**
     * Filled at most once per instance, because a non-empty map skips fillBaseParams. If a fill
     * step throws partway, the partial map is kept and a later send on the same instance does not
     * refill it.
     */
    private Map<String, String> params = new ArrayMap<>();
    private IReportUpdateSource api;

    public ReportUpdateRequest(IReportUpdateSource api) {
        this.api = api;
    }

    private void fillBaseParams(Context context) {
        if (params.isEmpty()) {
            params.put(PARAM_DEVICE_ID, DeviceInfo.getDeviceId());
            params.put(PARAM_ANDROID_VERSION, DeviceInfo.getAndroidVersion());
            params.put(PARAM_BRAND, DeviceInfo.getBrand());
            params.put(PARAM_FLAVOR_AFTER_UPDATE, DeviceInfo.getFlavor());
            fillPackageParams(context);
            fillPreferenceParams(context);
        }
    }

    private void fillPreferenceParams(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        long updateTime = 0;
        long recordTime = sp.getLong(ReportUpdateManager.PACKAGE_UPDATE_TIME, 0);

        String updateType = VALUE_UPDATE_TYPE_UPDATE;
        // A record time of 0, never stamped or cleared by recordNewState, leaves the type as
        // update.
        if (recordTime != 0) {
            String updateTimeAsString = params.get(PARAM_UPDATE_TIME);
            if (TextUtils.isEmpty(updateTimeAsString)) {
                // update_time is missing when getPackageInfo returned null.
                throw new RuntimeException("illegal update_time !");
            }
            updateTime = Long.parseLong(updateTimeAsString);
            // Example: update time 1,000,000 and record time 800,000 differ by 200,000 ms, within
            // 300,000, so the type is new. A difference of 400,000 stays update, and a negative
            // difference also counts as new.
            if ((updateTime - recordTime) <= UPDATE_TYPE_NEW_THRESHOLD) {
                updateType = VALUE_UPDATE_TYPE_NEW;
            }
        }

        params.put(PARAM_UPDATE_TYPE, updateType);

        //app_version_before_update
        String beforeVersion = sp.getString(ReportUpdateManager.PACKAGE_UPDATE_CURRENT_VERSION_NAME, "");
        // Empty if no baseline name was stored; the exception reaches send's catch and yields
        // null.
        if (TextUtils.isEmpty(beforeVersion)) {
            throw new RuntimeException("empty versionName");
        }
        params.put(PARAM_APP_VERSION_BEFORE_UPDATE, beforeVersion);

        // flavor_before_update
        String beforeFlavor = sp.getString(ReportUpdateManager.PACKAGE_UPDATE_CURRENT_FLAVOR, "");
        if (TextUtils.isEmpty(beforeFlavor)) {
            throw new RuntimeException("empty beforeFlavor");
        }
        params.put(PARAM_FLAVOR_BEFORE_UPDATE, beforeFlavor);
    }

    private void fillPackageParams(Context context) {
        Context appContext = context.getApplicationContext();

        PackageManager packageManager = appContext.getPackageManager();
        try {
            // Flags 0 ask for the basic fields only; versionName and lastUpdateTime in
            // milliseconds are read from the result.
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            if (packageInfo != null) {
                //app_version_after_update
                params.put(PARAM_APP_VERSION_AFTER_UPDATE, packageInfo.versionName);

                //update_time
                params.put(PARAM_UPDATE_TIME, String.valueOf(packageInfo.lastUpdateTime));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked so that send's catch turns it into a null result.
            throw new RuntimeException("known package info");
        }
    }

    public Observable<BaseResponse<String>> send(Context context) {
        try {
            fillBaseParams(context);
            // Results are observed on an IO thread; ReportUpdateManager also subscribes on IO.
            return api.reportUpdate(context, params).observeOn(Schedulers.io());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
