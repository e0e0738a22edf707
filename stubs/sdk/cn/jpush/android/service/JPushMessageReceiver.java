// Stand-in for the JPush push SDK's message receiver base: the app overrides its callbacks; the
// stand-in hands a RECEIVE_MESSAGE broadcast (a custom message or an alias-operation result) to
// them, as the SDK does with what its service receives.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        if (intent.hasExtra(JPushInterface.EXTRA_SEQUENCE)) {
            onAliasOperatorResult(context, new JPushMessage(
                    intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                    intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                    intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0)));
        } else {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            onMessage(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
