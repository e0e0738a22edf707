/*
 * Builds a map of device and upgrade details once, then gives it to an IReportUpdateSource to
 * report an app upgrade. On first use, reportUpdate fills the map in order: device fields, then
 * the installed version and last-update time, then the earlier version, flavor and recorded time
 * from default SharedPreferences. fillPackageInfo must run before fillBeforeUpdateInfo, because
 * the second reads update_time written by the first. A missing value throws, and reportUpdate
 * catches it and returns null instead of an Observable.
 */
package com.calvatec.net.model.update.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.calvatec.bean.BaseResponse;
import com.calvatec.net.header.DeviceFeature;
import com.calvatec.net.model.update.IReportUpdateSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ReportUpdateRepository {
    private static final String TAG = "ReportUpdateRepository";
    // 时间差，如果 安装包更新时间 - 上次保存的时间 大于该值则为渠道更新
    private static final long TIME_DIFF = 5 * 60 * 1000;
    /**
     * The constants below are the form-field keys of the report map. The values "0" and "1"
     * classify how the upgrade was installed.
     */
    private static final String UPDATE_TYPE = "update_type";
    private static final String UPDATE_TYPE_INTERNAL_SERVICE = "0";
    private static final String UPDATE_TYPE_OTHER_CHANNEL = "1";
    private static final String UPDATE_TIME = "update_time";


    private static final String UPDATE_VERSION_BEFORE_UPDATE = "app_version_before_update";
    private static final String UPDATE_VERSION_AFTER_UPDATE = "app_version_after_update";
    private static final String FLAVOR_BEFORE_UPDATE = "flavor_before_update";
    private static final String FLAVOR_AFTER_UPDATE = "flavor_after_update";

    private static final String DEVICE_ID = "device_id";
    private static final String BRAND = "brand";
    private static final String ANDROID_VERSION = "android_version";

    /**
     * Instance state filled once by ensureUpdateInfo and reused by every later report from this
     * repository.
     */
    private Map<String, String> mInfo = new ArrayMap<>();
    private IReportUpdateSource mSource;

    public ReportUpdateRepository(IReportUpdateSource source) {
        mSource = source;
    }

    public Observable<BaseResponse<String>> reportUpdate(Context cxt) {
        try {
            ensureUpdateInfo(cxt);
            // observeOn moves downstream delivery to the io scheduler. The subscribe thread is
            // left to the source.
            return mSource.reportUpdate(cxt, mInfo).observeOn(Schedulers.io());
        } catch (Exception e) {
            e.printStackTrace();
            // Callers must handle a null return, which covers any exception thrown while the map
            // is filled.
            return null;
        }
    }

    private void ensureUpdateInfo(Context cxt) {
        // The map is filled only while it is empty, so later calls send the values gathered the
        // first time.
        if (mInfo.isEmpty()) {
            mInfo.put(DEVICE_ID, DeviceFeature.getShaDeviceId());
            mInfo.put(ANDROID_VERSION, DeviceFeature.getAndroidVersion());
            mInfo.put(BRAND, DeviceFeature.getBrand());
            mInfo.put(FLAVOR_AFTER_UPDATE, DeviceFeature.getBuildFlavor());
            fillPackageInfo(cxt);
            fillBeforeUpdateInfo(cxt);
        }
    }

    private void fillBeforeUpdateInfo(Context cxt) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(cxt.getApplicationContext());
        // A stored time of 0, meaning no record, keeps the type at "1" without comparing times.
        long recordTime = preference.getLong("package_update_time", 0);
        long updateTime = 0;
        String updateType = UPDATE_TYPE_OTHER_CHANNEL;
        if (recordTime != 0) {
            String updateTimeString = mInfo.get(UPDATE_TIME);
            if (TextUtils.isEmpty(updateTimeString)) {
                // update_time is absent if fillPackageInfo got a null PackageInfo.
                throw new RuntimeException("illegal update_time !");
            }
            updateTime = Long.parseLong(updateTimeString);
            // Example: recorded 1000000 and installed 1200000 differ by 200000, which is at most
            // 300000, so the type is "0". Installed 1400000 differs by 400000, so the type stays
            // "1". A negative difference also gives "0".
            if (updateTime - recordTime <= TIME_DIFF) {
                updateType = UPDATE_TYPE_INTERNAL_SERVICE;
            }
        }
        Log.e(TAG, "updateTime : " + updateTime + " recordTime : " + recordTime);
        mInfo.put(UPDATE_TYPE, updateType);
        // A missing or empty stored version name aborts the whole report through the exception
        // caught in reportUpdate.
        String versionName = preference.getString("package_update_current_version_name", "");
        if (TextUtils.isEmpty(versionName)) {
            throw new RuntimeException("empty versionName");
        }
        mInfo.put(UPDATE_VERSION_BEFORE_UPDATE, versionName);

        // The earlier flavor must also be stored, or the report is abandoned in the same way.
        String beforeFlavor = preference.getString("package_update_current_flavor", "");
        if (TextUtils.isEmpty(beforeFlavor)) {
            throw new RuntimeException("empty beforeFlavor");
        }
        mInfo.put(FLAVOR_BEFORE_UPDATE, beforeFlavor);

    }

    private void fillPackageInfo(Context cxt) {
        Context applicationContext = cxt.getApplicationContext();
        PackageManager manager = applicationContext.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(applicationContext.getPackageName(), 0);
            if (packageInfo != null) {
                mInfo.put(UPDATE_VERSION_AFTER_UPDATE, packageInfo.versionName);
                mInfo.put(UPDATE_TIME, String.valueOf(packageInfo.lastUpdateTime));
                Log.d(TAG, "last update time : " + packageInfo.lastUpdateTime);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package becomes an unchecked exception, so it
            // reaches the catch in reportUpdate.
            throw new RuntimeException("known package info");
        }
    }
}
