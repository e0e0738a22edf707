package com.calvatec.native_page;

import com.calvatec.bean.HotContent;

import java.util.ArrayList;

/**
 * 首页回调接口，用来给子fragment提供数据
 */
public interface DataloadCallback {

    /**
     * 加载的模型实例
     *
     * @param hotName 热点名
     * @return 热点内容实例
     */
    ArrayList<HotContent> loadData(String hotName);
}
