/*
 * Interface fields are implicitly public static final, so these integers are compile-time
 * constants referenced as Constant.NAME.
 */
package com.calvatec.homepage.entities;

public interface Constant {

    /**
     * 固定标题
     */
    int BOOKMARK = 2;
    /**
     * 实时推荐
     */
    int REAL_TIME = 34;
    /**
     * 扩展标题
     */
    int EXTENSION = 35;
    /**
     * 展开后的数字
     */
    int EXPAND_COUNT = 10;
    /**
     * 最大折叠数
     */
    int FOLD_MAX_COUNT = 9;
    /**
     * 最少折叠数
     */
    int FOLD_MIN_COUNT = 2;
    int MAX_NAV = 19;

}
