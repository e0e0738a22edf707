/*
 * Receives JPush callbacks and passes the work to the JPushMessageHandler singleton. Custom
 * messages go straight to handleMessage. Alias results are told apart by their sequence: a read
 * alias is saved, or, if it is empty, the current user's uid is set as the alias; a successful set
 * runs handlerLegacyMessage and saves the alias, while a failed set is sent again with the same
 * alias.
 */
package com.calvatec.jiguang;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.calvatec.bean.UserBean;

import app.login.UserSession;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        JPushMessageHandler.getSingleton().handleMessage(customMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        String alias = jPushMessage.getAlias();

        // Any nonzero error code ends here: only a failed set is re-issued, and a failed read is
        // dropped.
        if (jPushMessage.getErrorCode() != 0) {
            // 以alias形式设置失败
            if (jPushMessage.getSequence() == JPushMessageHandler.SET_ALIAS) {
                JPushMessageHandler.getSingleton().setJPushAlias(context, jPushMessage.getAlias());
            }
            return;
        }

        switch (jPushMessage.getSequence()) {
            case JPushMessageHandler.GET_ALIAS:
                // The literal text "null" counts as no alias, just like null or an empty string.
                if (alias == null || "null".equals(alias) || "".equals(alias)) {
                    UserBean currentUser = UserSession.getInstance().getCurrentUser();
                    // With no logged-in user no alias is set; the uid is turned into text by
                    // concatenation.
                    if (currentUser != null) {
                        JPushMessageHandler.getSingleton().setJPushAlias(context, "" + currentUser.getUid());
                    }
                } else {
                    JPushMessageHandler.getSingleton().saveAliasToSp(alias);
                }

                break;
            case JPushMessageHandler.SET_ALIAS:
                // The handler runs before the alias is saved.
                JPushMessageHandler.getSingleton().handlerLegacyMessage(jPushMessage.getAlias());
                JPushMessageHandler.getSingleton().saveAliasToSp(jPushMessage.getAlias());
                break;

        }
    }
}
