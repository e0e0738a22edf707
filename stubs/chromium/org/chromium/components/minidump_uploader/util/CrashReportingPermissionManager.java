// Stands in for the Chromium host's CrashReportingPermissionManager.
package org.chromium.components.minidump_uploader.util;

/** Whether crash reports may be uploaded. */
public interface CrashReportingPermissionManager {
    boolean isNetworkAvailableForCrashUploads();

    boolean isUploadEnabledForTests();

    boolean isClientInMetricsSample();

    boolean isUsageAndCrashReportingPermittedByUser();
}
