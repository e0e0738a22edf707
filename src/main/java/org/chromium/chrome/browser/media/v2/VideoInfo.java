package org.chromium.chrome.browser.media.v2;

import android.graphics.Bitmap;

/**
 *
 *<b>媒体资源信息</b><br>
 *
 *<b>描述: </b>用来存储网络媒体资源的基本信息<br>
 */
public class VideoInfo {
    /**
     * type and size are display text set later by updateSource, not raw values.
     */
    public Bitmap thumbnail;   // 缩略图
    public String type;        // 资源类型
    public String url;         // 资源地址
    public String name;        // 资源名称
    public String size;        // 资源大小
}
