/*
 * Channel ids that DataReportBuilder.flavor2UnionId returns for each build flavor; UNION_ID_TEST
 * (100) also covers empty and unknown flavors.
 */
package com.calvatec.report_sdk.data_report;

class UnionIDConstantTable {

    // 官方渠道
    public static final short UNION_ID_OFFICIAL = 01;
    // 应用宝
    public static final short UNION_ID_YINGYONGBAO = 02;
    // 华为
    public static final short UNION_ID_HUAWEI = 03;
    // 百度
    public static final short UNION_ID_BAIDU = 04;
    // vivo
    public static final short UNION_ID_VIVO = 05;
    // oppo
    public static final short UNION_ID_OPPO = 06;
    // 小米
    public static final short UNION_ID_XIAOMI = 07;
    // 阿里
    public static final short UNION_ID_ALI = 8;
    // 360
    public static final short UNION_ID_360 = 9;
    public static final short UNION_ID_ZGC = 10;
    // 联想
    public static final short UNION_ID_LENOVO = 11;
    public static final short UNION_ID_SHJZ = 12;
    public static final short UNION_ID_TPY = 13;
    // 测试渠道/OAPM
    public static final short UNION_ID_TEST = 100;

}
