/*
 * Supplies the fields of a browse-data report: fixed business, host and submodule names, event ids
 * for search-box and address-bar clicks, and values derived from DeviceInfo. The version name is
 * packed into a long, the device id is cut or zero-padded to 32 characters, and the build flavor
 * is mapped to a channel id from UnionIDConstantTable. All members are static and nothing is
 * cached, so each getter reads DeviceInfo again.
 */
package com.calvatec.report_sdk.data_report;

import static com.calvatec.report_sdk.data_report.UnionIDConstantTable.*;

import java.util.Objects;

import device.DeviceInfo;

public final class DataReportBuilder {

    public static final String TAG = "DataReportBuilder";
    // app id
    private static final short APP_ID = 102;

    // 得到
    public static String getBS() {
        return BS;
    }

    private static final String BS = "cs";
    // 得到
    public static String getBUSINESS() {
        return BUSINESS;
    }

    private static final String BUSINESS = "XZBrowser";

    // 得到
    public static String getHost() {
        return HOST;
    }

    private static final String HOST = "useraction-api.reporting.example";

    // 得到
    public static String getSubmoduleBrowseData() {
        return SUBMODULE_BROWSE_DATA;
    }

    private static final String SUBMODULE_BROWSE_DATA = "browse_data";

    /**
     * 事件定义
     */
    // 搜索框点击事件
    public static final int EVENT_FORM_SEARCH = 101;
    // 网址栏点击事件
    public static final int EVENT_FORM_WEBSITE = 201;

    /**
     * 得到版本信息
     */
    public static long getVersion() {
        String packageVersion = DeviceInfo.getVersionName();
        // Throws if the version name lacks four numeric dot-separated parts; see buildClientID.
        long version = buildClientID(packageVersion);
        return version;
    }

    /**
     * 得到union_id
     */
    public static short getUnionId() {
        String buildFlavor = DeviceInfo.getFlavor();
        return flavor2UnionId(buildFlavor);
    }

    /**
     * 当前app id
     * @return app_id
     */
    public static short getAppId() {
        return APP_ID;
    }

    /**
     * 获取设备表示
     * @return pcid，固定32位
     */
    public static String getPcid() {
        // The device id is forced to exactly 32 characters by fixStr.
        String shaDeviceId = DeviceInfo.getDeviceId();
        return fixStr(shaDeviceId);
    }

    /**
     * 幂计算
     * param a 基数
     * param b 指数
     * @return a 的 b 次幂
     */
    private static long pow(int a, int b) {
        // Multiplies a into 1 b times, so a b of 0 or less gives 1. Here it is only called with
        // base 2 for the 16-bit shifts in buildClientID, where 2^48 still fits in a long.
        long result = 1;
        for (int i = 0; i < b; i++) {
            result *= a;
        }
        return result;
    }

    /**
     * 固定字符串
     */
    private static String fixStr(String in) {
        // 限定只拿前32位 或只补足32位得
        String out = "";
        // Only the first diff slots of this zero-filled array are used as padding. For example,
        // "abc" gets 29 '0' characters appended to reach 32, while a 40-character id keeps its
        // first 32. A null input throws at in.length().
        char[] sixDigits = new char[32];
        if (in.length() > 32) {
            out = in.substring(0, 32);
        } else if (in.length() < 32) {
            int diff = 32 - in.length();
            for (int i = 0; i < 32; i++) {
                sixDigits[i] = '0';
            }
            out = in + String.valueOf(sixDigits,0, diff);
        } else {
            out = in;
        }
        return out;
    }

    /**
     * 构造ClientID版本
     * @param version 如 "1.0.0.0"
     * @return the built Client ID.
     */
    private static long buildClientID(String version) {
        long clientID = 0;
        String[] numStr = version.split("\\.");
        clientID += pow(2, 16 * 3) * Integer.parseInt(numStr[0]);
        clientID += pow(2, 16 * 2) * Integer.parseInt(numStr[1]);
        clientID += pow(2, 16) * Integer.parseInt(numStr[2]);
        clientID += Integer.parseInt(numStr[3]);
        return clientID;
    }

    /**
     * 联运id映射表
     * @return union_id
     */
    private static short flavor2UnionId(String buildFlavor) {
        // Matching ignores case, so "HUAWEI" gives UNION_ID_HUAWEI (3). An empty flavor, "oapm"
        // and any flavor not listed all give UNION_ID_TEST (100). A null flavor passes the first
        // check as false and then throws NullPointerException on equalsIgnoreCase.
        if (Objects.equals(buildFlavor, "")
                || buildFlavor.equalsIgnoreCase("oapm")) {
            return UNION_ID_TEST;
        } else if (buildFlavor.equalsIgnoreCase("official")) {
            return UNION_ID_OFFICIAL;
        } else if (buildFlavor.equalsIgnoreCase("yingyongbao")) {
            return UNION_ID_YINGYONGBAO;
        } else if (buildFlavor.equalsIgnoreCase("huawei")) {
            return UNION_ID_HUAWEI;
        } else if (buildFlavor.equalsIgnoreCase("baidu")) {
            return UNION_ID_BAIDU;
        } else if (buildFlavor.equalsIgnoreCase("vivo")) {
            return UNION_ID_VIVO;
        } else if (buildFlavor.equalsIgnoreCase("oppo")) {
            return UNION_ID_OPPO;
        } else if (buildFlavor.equalsIgnoreCase("xiaomi")) {
            return UNION_ID_XIAOMI;
        } else if (buildFlavor.equalsIgnoreCase("ali")) {
            return UNION_ID_ALI;
        } else if (buildFlavor.equalsIgnoreCase("_360")) {
            return UNION_ID_360;
        } else if (buildFlavor.equalsIgnoreCase("zgc")) {
            return UNION_ID_ZGC;
        } else if (buildFlavor.equalsIgnoreCase("lenovo")) {
            return UNION_ID_LENOVO;
        } else {
            if (buildFlavor.equalsIgnoreCase("shjz")) {
                return UNION_ID_SHJZ;
            }
            if (buildFlavor.equalsIgnoreCase("tpy")) {
                return UNION_ID_TPY;
            }
            return UNION_ID_TEST;
        }
    }

}
