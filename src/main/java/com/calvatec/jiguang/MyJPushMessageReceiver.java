package com.calvatec.jiguang;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.calvatec.bean.UserBean;

import app.login.UserSession;

import push.PushManager;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        PushManager.getInstance().handleCustomMessage(customMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        String alias = jPushMessage.getAlias();

        if (jPushMessage.getErrorCode() != 0) {
            PushManager.getInstance().onAliasError(context);
            // 以alias形式设置失败
            if (jPushMessage.getSequence() == 1) {
                PushManager.getInstance().onSetAliasFailed(context);
            } else if (jPushMessage.getSequence() == 3) {
                PushManager.getInstance().retryAlias(context, jPushMessage.getAlias());
            }
            return;
        }

        switch (jPushMessage.getSequence()) {
            case 1:
                if (alias == null || "null".equals(alias) || "".equals(alias)) {
                    UserBean currentUser = UserSession.getInstance().getCurrentUser();
                    if (currentUser != null) {
                        PushManager.getInstance().retryAlias(context, "" + currentUser.getUid());
                    }
                } else {
                    PushManager.getInstance().setAlias(alias);
                }

                break;
            case 3:
                PushManager.getInstance().onAliasSuccess(jPushMessage.getAlias());
                PushManager.getInstance().setAlias(jPushMessage.getAlias());
                break;

        }
    }
}
