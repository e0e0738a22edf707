/*
 * Runs one bookmark sync on WorkManager's background thread. It reads code, uid, version and the
 * synced flag from the work input and passes them to syncBookmarks.
 */
package com.calvatec.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import lorsanix.BookmarkSyncer;

/**
 * Runs one bookmark sync with the input BookmarkSyncer.enqueueDataSync puts in.
 */
public class DataSyncWorker extends Worker {
    public DataSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        // A missing string key comes through as null, and a missing synced flag becomes false.
        new BookmarkSyncer().syncBookmarks(getApplicationContext(), data.getString("code"), data.getString("uid"),
                data.getBoolean("synced", false), data.getString("version"));
        // Unless syncBookmarks throws, the result is success, so WorkManager does not retry this
        // work.
        return Result.success();
    }
}
