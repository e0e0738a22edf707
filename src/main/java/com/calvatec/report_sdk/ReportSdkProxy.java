/*
 * Receives the init and browse-data send calls that ReportHandler makes from its background report
 * thread.
 */
package com.calvatec.report_sdk;

public class ReportSdkProxy {

    private static final String TAG = "ReportSdkProxy";
    private void init_module_browse_data() {}

    private void showSendInfo(String str, int size) {}

    public void send_post_module_browse_data(String str, int size) {}

    public void initNative() {}

}
