package com.calvatec.report_sdk.data_report;

/**
 * One browse-data record as the report task carries it (Gson): what was searched or opened,
 * where in the browser, and the search engine's URL for a search.
 */
public class DataReportStruct {
    private final String browse_data_keyword;
    private final String browse_data_position;
    private final String browse_data_search_url;

    public DataReportStruct(String keyword, String position, String searchUrl) {
        this.browse_data_keyword = keyword;
        this.browse_data_position = position;
        this.browse_data_search_url = searchUrl;
    }
}
