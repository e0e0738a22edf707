/*
 * Contract for update delegates that check for a newer version and release their resources, plus a
 * shared newer-version test.
 */
package com.calvatec.update.delegate;

import app.update.VersionComparator;

public interface DownloadDelegate {
    void checkNewVersion();
    void destroy();

    static boolean compareVersion(String[] currentVersion, String newVersion) {
        return VersionComparator.isNewerVersion(currentVersion, newVersion);
    }
}
