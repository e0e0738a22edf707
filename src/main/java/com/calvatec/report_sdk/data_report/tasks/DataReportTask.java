/*
 * Carries one browse-data report: the JSON payload, the submodule name ReportHandler checks before
 * sending, and the event id passed on to the proxy. Its task type is always DATA_REPORT.
 */
package com.calvatec.report_sdk.data_report.tasks;

public class DataReportTask implements ReportTask {

    private String mData;
    private String mTaskModule;
    private int eventId;

    public DataReportTask(String data, String taskModule, int eventId) {
        mData = data;
        mTaskModule = taskModule;
        this.eventId = eventId;
    }

    @Override
    public ReportTaskType getReportTaskType() {
        return ReportTaskType.DATA_REPORT;
    }

    @Override
    public String getDataInJsonFormat() {
        return mData;
    }

    @Override
    public String getTaskModule() {
        return mTaskModule;
    }

    @Override
    public int getEventId() {
        return eventId;
    }
}
