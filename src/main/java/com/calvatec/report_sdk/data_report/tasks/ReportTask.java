/*
 * Contract ReportHandler reads to dispatch and forward each queued task.
 */
package com.calvatec.report_sdk.data_report.tasks;

public interface ReportTask {

    ReportTaskType getReportTaskType();

    String getDataInJsonFormat();

    String getTaskModule();

    int getEventId();
}
