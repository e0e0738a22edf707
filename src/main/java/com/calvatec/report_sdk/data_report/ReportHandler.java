/*
 * Runs report tasks one at a time on a background HandlerThread that the singleton starts when the
 * class loads. addTask wraps each task in a Message, and the looper delivers them in queue order
 * to handleReportTask. That method creates and initializes ReportSdkProxy for INIT and forwards
 * browse-data tasks to it for DATA_REPORT.
 */
package com.calvatec.report_sdk.data_report;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calvatec.report_sdk.ReportSdkProxy;
import com.calvatec.report_sdk.data_report.tasks.ReportTask;

public class ReportHandler {

    private static ReportHandler INSTANCE = new ReportHandler();

    private Handler handler = null;
    private final HandlerThread reportTaskHandler = new HandlerThread("ReportTaskHandler");

    private ReportSdkProxy proxy;

    public static ReportHandler getInstance() {
        return INSTANCE;
    }

    private ReportHandler() {
        reportTaskHandler.start();
    }

    // runs on handler thread
    private void handleReportTask(ReportTask task) {
        // A DATA_REPORT task handled before any INIT task finds proxy still null, so INIT must be
        // queued first.
        switch (task.getReportTaskType()) {
            case INIT:
                proxy = new ReportSdkProxy();
                proxy.initNative();
                break;
            case DATA_REPORT:
                sendMsgByModule(task);
                break;
        }
    }

    private void sendMsgByModule(ReportTask task) {
        // Tasks for any other module are dropped; the event id fills the proxy's size argument.
        if (DataReportBuilder.getSubmoduleBrowseData().equals(task.getTaskModule())) {
            proxy.send_post_module_browse_data(task.getDataInJsonFormat(), task.getEventId());
        }
    }

    public void addTask(ReportTask task) {

        if (handler == null) {
            handler = new Handler(reportTaskHandler.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    final ReportTask t = (ReportTask) msg.obj;
                    handleReportTask(t);
                }
            };
        }

        final Message message = handler.obtainMessage();
        message.obj = task;
        handler.sendMessage(message);
    }
}
