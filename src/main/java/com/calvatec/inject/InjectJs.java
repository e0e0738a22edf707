/*
 * Connects a browser tab's web page to the app's login. Methods marked @JavascriptInterface let
 * page script open the login screen or read the current user as JSON. register subscribes to
 * LoginEvent on RxBus and pushes each logged-in user back into the page through responseLogin.
 * register must run before unregister, because it creates the CompositeDisposable that unregister
 * disposes.
 */
package com.calvatec.inject;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.UserBean;
import com.calvatec.event.LoginEvent;
import com.calvatec.event.RxBus;
import com.calvatec.event.SimpleObserver;
import com.calvatec.login.UserInfoSingleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.json.JSONException;
import org.json.JSONObject;

public class InjectJs {
    private final Tab mTab;
    private CompositeDisposable mDisposable;

    public InjectJs(Tab tab) {
        mTab = tab;
    }

    public void register() {
        mDisposable = new CompositeDisposable();
        SimpleObserver<LoginEvent> observer = new SimpleObserver<LoginEvent>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept here so that unregister can dispose it and stop this
                // observer from receiving more events.
                mDisposable.add(d);
            }

            @Override
            public void onNext(LoginEvent loginEvent) {
                // Skips the new tab page, so no script is loaded into it.
                if (NewTabPage.isNTPUrl(mTab.getUrl())) {
                    return;
                }
                UserBean bean = loginEvent.bean;
                String json = toJson(bean);
                // Pass the JSON as a properly escaped JS string literal
                LoadUrlParams params = new LoadUrlParams("javascript:responseLogin(" + JSONObject.quote(json) + ")");
                mTab.loadUrl(params);
            }
        };
        RxBus.getDefault().toObservable(LoginEvent.class).subscribe(observer);
    }

    public void unregister() {
        mDisposable.dispose();
    }

    @JavascriptInterface
    public void requestLogin() {
        // Does nothing when the tab has no activity, because starting LoginActivity needs a
        // Context.
        Context context = mTab.getActivity();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("is_open_user_center", false);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public String getLoginInfo() {
        UserBean loginUser = UserInfoSingleton.getSingleton().getLoginUser();
        return toJson(loginUser);
    }

    /**
     * Returns an empty string rather than JSON for a null user, which is what getLoginInfo hands
     * to the page when nobody is logged in. If a JSONException occurs, the object keeps only the
     * fields put before it.
     */
    private String toJson(UserBean bean) {
        String userThumb = "";
        if (bean == null) {
            return userThumb;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", bean.getUsername());
            jsonObject.put("userThumb", bean.getHeadimgurl());
            jsonObject.put("token", bean.getCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
