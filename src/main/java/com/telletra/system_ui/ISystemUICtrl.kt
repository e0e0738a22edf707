/*
 * Describes a party that can steer the system bars: whether its decision currently applies and
 * which color it wants.
 */
package com.telletra.system_ui

import androidx.annotation.ColorInt

interface ISystemUICtrl {
    // 当前系统UI决策是否有效
    fun canChangeSystemUIState(): Boolean
    // 控制系统UI图标样式的动画期间也可以更新？
    fun isAbsoluteTerrorField(): Boolean
    // 指定系统状态栏色的值
    @ColorInt
    fun getSystemUIColor(): Int
}
