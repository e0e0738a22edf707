/*
 * Adds nothing to the JPush JCommonService; all behavior is inherited.
 */
package com.calvatec.jiguang;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
