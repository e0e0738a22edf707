package com.calvatec.activity

import android.content.Intent

/**
 * 用来处理ChromeTabbedActivity的onActivityResult方法的回调
 */
abstract class AbsChromeTabbedActivityResultHandler {

    /**
     * 处理ChromeTabbedActivity的onActivityResult方法的回调
     *
     * @param requestCode 调用startActivityForResult的时候所用的请求码。
     * @param resultCode onActivityResult方法本身的返回结果码，一般为{Activity#RESULT_OK}或者{Activity#RESULT_CANCELED}
     * @param data 代表返回的Intent，注意可能为null
     *
     * @return 是否已经对结果进行处理
     */
    abstract fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

}
