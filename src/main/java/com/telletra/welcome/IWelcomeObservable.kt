/*
 * Registers callbacks for the end of the welcome stage and receives forwarded permission results,
 * which the implementation reports as handled by returning true.
 */
package com.telletra.welcome

interface IWelcomeObservable{
    /**
     * 监听欢迎环节完成的回调.
     */
    fun addWelcomeObserver(observer: IWelcomeObserver)

    fun removeWelcomeObserver(observer: IWelcomeObserver)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) :Boolean
}
