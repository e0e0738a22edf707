/*
 * Task that makes ReportHandler create and initialize the proxy. It carries only a module name,
 * with an empty payload and event id 0.
 */
package com.calvatec.report_sdk.data_report.tasks;

public class InitNativeTask implements ReportTask {

    private String mTaskModule;

    public InitNativeTask(String taskModule) {
        mTaskModule = taskModule;
    }

    @Override
    public ReportTaskType getReportTaskType() {
        return ReportTaskType.INIT;
    }

    @Override
    public String getDataInJsonFormat() {
        return "";
    }

    @Override
    public String getTaskModule() {
        return mTaskModule;
    }

    @Override
    public int getEventId() { return 0; }
}
