/*
 * Supplies the status-bar colour and whether the system UI state may change.
 */
package app.statusbar

/**
 * 状态栏颜色数据
 */
interface SystemUiStateProvider {

    fun getSystemUIColor(): Int

    fun isAbsoluteTerrorField(): Boolean

    fun canChangeSystemUIState(): Boolean
}
