/*
 * Keeps the logged-in user in memory, backed by the user database. initUser loads the online rows
 * once on the io scheduler, keeps the first, marks any others offline and starts a sync.
 * setUserBean and logout change memory at once, write the database on the io scheduler, post a
 * LoginEvent on RxBus and set or delete the push alias. processError turns code -1 into a logout
 * and a NOT_LOGIN value, which subscribeErrorEvent turns into a login warning dialog on the main
 * thread.
 */
package com.calvatec.login;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

import com.telletra.browser.TelletraTabbedDialogManager;
import com.telletra.browser.R;
import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.UserBean;
import com.calvatec.db.UserDB;
import com.calvatec.db.UserDao;
import com.calvatec.event.LoginEvent;
import com.calvatec.event.RxBus;
import com.calvatec.jiguang.JPushMessageHandler;
import com.calvatec.service.Synced;
import com.calvatec.umeng.UmengProxy;
import com.calvatec.widget.dialog.skin.CopycatAlertDialogBuilder;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;

public class UserInfoSingleton {

    /**
     * Volatile because initUser writes it on an io thread while other threads read it.
     */
    private volatile UserBean mUserBean;

    /**
     * Makes sure the database load starts at most once.
     */
    private AtomicBoolean isInit = new AtomicBoolean(false);

    private UserInfoSingleton() {
    }

    private static class UserInfoHolder {
        public static UserInfoSingleton instance = new UserInfoSingleton();
    }

    public static UserInfoSingleton getSingleton() {
        return UserInfoHolder.instance;
    }

    public UserBean getLoginUser() {
        return mUserBean;
    }

    /**
     * If a user is already in memory or the load has started, the callback gets the current value
     * at once, which is null while the first load is still running. A load that finds a user never
     * calls the callback; only an empty result calls it, with null.
     */
    public void initUser(UserInfoCallback callback) {
        if (mUserBean == null && isInit.compareAndSet(false, true)) {
            Schedulers.io().scheduleDirect(() -> {
                Context context = ContextUtils.getApplicationContext();
                UserDao dao = UserDB.getDB(context).userDao();
                List<UserBean> logins = dao.queryLogin();
                if (logins != null && logins.size() > 0) {
                    mUserBean = logins.get(0);

                    /*****做已登录用户为唯一用户的保护功能******/
                    if (logins.size() > 1) {
                        // The first row stays the login user; e.g. with three rows, rows 1 and 2
                        // are set offline and written back.
                        int size = logins.size();
                        for (int i = 1; i < size; i++) {
                            UserBean tempBean = logins.get(i);
                            tempBean.setOnline(false);
                            dao.update(tempBean);
                        }
                    }
                    Synced.executeSynced(context, mUserBean.getCode(), mUserBean.getUid(), mUserBean.isSynced(), "");
                }
                if (mUserBean == null) {
                    callback.onChange(null);
                }
            });
        } else {
            callback.onChange(mUserBean);
        }
    }

    /**
     * The previous user object is marked offline in place, memory holds a clone of the new user,
     * and the database gets the caller's object plus the old one.
     */
    public void setUserBean(UserBean userBean, int loginType) {
        UserBean old = this.mUserBean;
        if (old != null) {
            old.setOnline(false);
        }
        userBean.setLoginType(loginType);
        userBean.setOnline(true);
        mUserBean = userBean.clone();
        Schedulers.io().scheduleDirect(() -> {
            UserDao dao = UserDB.getDB(ContextUtils.getApplicationContext()).userDao();
            dao.insert(userBean);
            if (old != null) {
                dao.update(old);
            }
        });

        RxBus.getDefault().post(new LoginEvent(userBean));
        // The push alias becomes the new user's uid, subject to the push handler's post-init
        // delay.
        JPushMessageHandler.getSingleton().setJPushAlias(ContextUtils.getApplicationContext(), mUserBean.getUid());
    }

    public void setSyncedTime(long time) {
        if (mUserBean != null) {
            // The held bean itself is changed in memory, then written to the database on the io
            // scheduler.
            final UserBean clone = mUserBean;
            clone.setSynced(true);
            clone.setSyncedTime(time);
            Schedulers.io().scheduleDirect(() ->
                    UserDB.getDB(ContextUtils.getApplicationContext()).userDao().update(clone));
        }
    }

    public void logout() {
        logout(false);
    }

    /**
     * Memory is cleared at once while the offline row is written later; the event and alias reset
     * are posted even when nobody was logged in.
     */
    public void logout(boolean deleteAlias) {
        if (mUserBean != null) {
            UserBean tempBean = mUserBean.clone();
            if (tempBean != null) {
                tempBean.setOnline(false);
                Schedulers.io().scheduleDirect(() ->
                        UserDB.getDB(ContextUtils.getApplicationContext()).userDao().update(tempBean));
            }
            mUserBean = null;
        }
        RxBus.getDefault().post(new LoginEvent(null));
        JPushMessageHandler.getSingleton().deleteJPushAlias(deleteAlias, ContextUtils.getApplicationContext());
    }

    public boolean isLogin() {
        return mUserBean != null;
    }

    private static final int NO_ERROR = 0;
    public static final int NOT_LOGIN = -1001;

    /**
     * Starts at NO_ERROR; NOT_LOGIN stays the latest value until a subscriber handles it, so a
     * subscriber arriving later still sees it.
     */
    private BehaviorSubject<Integer> mErrorSubject = BehaviorSubject.createDefault(NO_ERROR);

    /**
     * Only code -1 counts as a lost login; true tells the caller the code was handled.
     */
    public boolean processError(int code) {
        if (code == -1) {
            getSingleton().logout();
            mErrorSubject.onNext(NOT_LOGIN);
            TelletraTabbedUserInitializer.getInstance().confirmLogout();
            return true;
        }
        return false;
    }

    /**
     * The caller owns the returned Disposable.
     */
    public Disposable subscribeErrorEvent(Context context) {
        return mErrorSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer == NOT_LOGIN) {
                        // Reset first so the warning appears once and later subscribers replay
                        // NO_ERROR instead of a second dialog.
                        mErrorSubject.onNext(NO_ERROR);
                        Map<String, String> map = new ArrayMap<>();
                        CopycatAlertDialogBuilder builder = SkinAlertDialogFactory.createCopycatBuilder(context);
                        builder.setPriority(Integer.MAX_VALUE);
                        builder.setTitle(com.calvatec.R.string.zcsd_login_warning_title)
                                .setMessage(com.calvatec.R.string.zcsd_login_warning_message)
                                .setPositiveButton(com.calvatec.R.string.zcsd_login, (dialog, which) -> {
                                    LoginActivity.start(context);
                                    map.clear();
                                    map.put("login_lost_go_login", "02");
                                    UmengProxy.onObjectEvent(context, "3027", map);
                                })
                                .setNegativeButton(R.string.zcsd_cancel,
                                        (dialog, which) -> {
                                            // Declining or cancelling closes the calling activity
                                            // unless it is the tabbed browser activity.
                                            if (context instanceof Activity && !(context instanceof ChromeTabbedActivity))
                                                ((Activity) context).finish();
                                        }).setOnCancelListener(dialog -> {
                                    if (context instanceof Activity && !(context instanceof ChromeTabbedActivity))
                                        ((Activity) context).finish();
                                });
                        // In the tabbed activity the dialog goes through
                        // TelletraTabbedDialogManager. Anywhere else it is shown directly.
                        if (context instanceof ChromeTabbedActivity) {
                            TelletraTabbedDialogManager.getInstance().show(builder.createCopycat());
                        } else builder.show();
                        // The map is shared with the login button's click, so it is cleared before
                        // each analytics event.
                        map.clear();
                        map.put("login_lost_show", "01");
                        UmengProxy.onObjectEvent(context, "3027", map);
                    }
                }, Throwable::printStackTrace);
    }

    interface UserInfoCallback {
        void onChange(UserBean users);
    }


}
