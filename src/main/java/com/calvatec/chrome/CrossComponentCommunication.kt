/*
 * Calling init creates the LargeIconUtils singleton ahead of its first use.
 */
package com.calvatec.chrome

import com.calvatec.utils.LargeIconUtils

//组件之间的通信入口。
object CrossComponentCommunication {

    fun init() {
        //提前创建唯一的单例辅助类。
        LargeIconUtils.getInstance()
    }
}
