/*
 * Integer codes for gesture overlay states, from no interception to back or forward interception.
 */
package org.chromium.components.embedder_support.delegate.v2;

/**
 * Description : 手势覆盖悬浮窗状态
 **/
public @interface State {
    int UN_INTERCEPT = -1;
    int INTERCEPT_START = 1;
    int BACKWARD_INTERCEPT = 2;
    int FORWARD_INTERCEPT = 3;
}
