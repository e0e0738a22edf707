package com.calvatec.update.delegate;

import android.util.Log;

import java.util.Arrays;

public interface DownloadDelegate {
    void checkNewVersion();
    void destroy();

    static boolean compareVersion(String[] currentVersion, String newVersion) {
        boolean newFlag = false;
        try {
            String[] newVersions = newVersion.split("\\.");
            Log.d("DateOrderedListMediator", "compareVersion: " + Arrays.toString(newVersions));
            for (int i = 0; i < currentVersion.length; i++) {
                int current = Integer.parseInt(currentVersion[i]);
                int server = Integer.parseInt(newVersions[i]);
                if (current != server) {
                    if (current < server) {
                        newFlag = true;
                    }
                    return newFlag;
                }
            }
            for (int i = currentVersion.length; i < newVersions.length; i++) {
                if (Integer.parseInt(newVersions[i]) > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newFlag;
    }
}
