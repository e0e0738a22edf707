/*
 * Holds the app version text, an upgrade log and a download URL, all as strings. Field names stay
 * in snake_case, so a mapper binding JSON keys by field name expects exactly these spellings.
 */
package com.calvatec.bean;

public class VersionBean {
    private String app_chrome_version;
    private String app_chrome_upgradelog;
    private String app_chrome_downurl;

    public String getApp_chrome_downurl() {
        return app_chrome_downurl;
    }

    public String getApp_chrome_upgradelog() {
        return app_chrome_upgradelog;
    }

    public String getApp_chrome_version() {
        return app_chrome_version;
    }

    public void setApp_chrome_downurl(String app_chrome_downurl) {
        this.app_chrome_downurl = app_chrome_downurl;
    }

    public void setApp_chrome_upgradelog(String app_chrome_upgradelog) {
        this.app_chrome_upgradelog = app_chrome_upgradelog;
    }

    public void setApp_chrome_version(String app_chrome_version) {
        this.app_chrome_version = app_chrome_version;
    }

    @Override
    public String toString() {
        return "VersionBean{" +
                "app_chrome_version='" + app_chrome_version + '\'' +
                ", app_chrome_upgradelog='" + app_chrome_upgradelog + '\'' +
                ", app_chrome_downurl='" + app_chrome_downurl + '\'' +
                '}';
    }
}
