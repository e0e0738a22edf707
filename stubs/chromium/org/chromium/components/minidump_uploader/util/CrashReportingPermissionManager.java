// Stands in for the Chromium host's CrashReportingPermissionManager.
package org.chromium.components.minidump_uploader.util;

/** Whether crash reports may be uploaded. */
public interface CrashReportingPermissionManager {
    boolean isClientInMetricsSample();

    boolean isNetworkAvailableForCrashUploads();

    boolean isUsageAndCrashReportingPermittedByUser();

    boolean isUploadEnabledForTests();
}
