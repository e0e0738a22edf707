/*
 * Holds a browse position and a browse keyword as two strings. They are set either through the
 * two-argument constructor or through the setters after the no-argument constructor.
 */
package com.calvatec.bean;

public class UserBrowsingDataReportRequestBody {

    private String browse_data_position;
    private String browse_data_keyword;


    public UserBrowsingDataReportRequestBody() {
    }

    /**
     * Position comes first and keyword second, and each is stored exactly as given, null included.
     */
    public UserBrowsingDataReportRequestBody(String browse_data_position, String browse_data_keyword) {
        this.browse_data_position = browse_data_position;
        this.browse_data_keyword = browse_data_keyword;
    }

    public String getBrowse_data_keyword() {
        return browse_data_keyword;
    }

    public String getBrowse_data_position() {
        return browse_data_position;
    }

    public void setBrowse_data_keyword(String browse_data_keyword) {
        this.browse_data_keyword = browse_data_keyword;
    }

    public void setBrowse_data_position(String browse_data_position) {
        this.browse_data_position = browse_data_position;
    }
}
