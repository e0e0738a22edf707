/*
 * Kinds of queued task; ReportHandler's handleReportTask switches on these.
 */
package com.calvatec.report_sdk.data_report.tasks;

public enum ReportTaskType {
    INIT, DATA_REPORT
}
