package com.telletra.floating_view;

import android.view.View;

/**
 * 悬浮窗控制接口
 */
public interface IFloatingCtrl {

    /**
     * 获取悬浮窗的可见性
     * @return {@link android.view.View#VISIBLE}, {@link android.view.View#GONE}, {@link android.view.View#INVISIBLE}
     */
    int getVisibility();

    /**
     * 设置悬浮窗的可见性
     * @param visibility {@link android.view.View#VISIBLE}, {@link android.view.View#GONE}, {@link android.view.View#INVISIBLE}
     */
    void setVisibility(int visibility);

    /**
     * 添加悬浮窗的点击事件
     */
    void addOnClickListener(View.OnClickListener listener);

    /**
     * 移除点击事件
     */
    void removeOnClickListener(View.OnClickListener listener);

    /**
     * 显示
     */
    void attach();

    /**
     * 隐藏
     */
    void detach();
}
