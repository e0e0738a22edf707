// Stand-in for the app's sign-in screen (WeChat/QQ sign-in through the vendor's account service,
// which is not rebuilt): it signs in one fixed stand-in user through UserSession and closes with
// RESULT_OK, so the signed-in parts of the app (bookmark sync, user centre) have a user.
package com.calvatec.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvatec.bean.UserBean;

import app.login.UserSession;

public class LoginActivity extends Activity {
    public static final String STAND_IN_UID = "stand-in-user";

    public static void launchLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserBean user = new UserBean();
        user.setUid(STAND_IN_UID);
        user.setCode("stand-in-code");
        user.setUsername("Stand-in user");
        user.setHeadimgurl("");
        UserSession.getInstance().login(user, UserBean.LOGIN_TYPE_WX);
        setResult(RESULT_OK);
        finish();
    }
}
