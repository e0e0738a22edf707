package com.calvatec.event

/**
 * 换肤时需要通知的事件
 */
class SkinEvent(
    /**
     * 是否使用深色图标
     */
    var isDarkIcon: Boolean,
    /**
     * 换肤，是否显示logo
     */
    var isShowLogo: Boolean
)
