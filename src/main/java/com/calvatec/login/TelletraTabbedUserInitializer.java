package com.calvatec.login;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * <p>
 * 主要作用是记录用户登录状态
 */
public class TelletraTabbedUserInitializer {

    public static final int STATE_LOGIN = 1;
    public static final int STATE_LOGIN_LOSE = 2;
    public static final int STATE_LOGOUT = -1;

    /**
     * A BehaviorSubject replays the latest state, so a caller that subscribes to what initialize
     * returns still sees a state the callback emitted during that call.
     */
    private BehaviorSubject<Integer> mSubject = BehaviorSubject.create();

    private TelletraTabbedUserInitializer() {
    }

    /**
     * Only a missing user emits here. Logins are reported through confirmLogin.
     */
    private UserInfoSingleton.UserInfoCallback mCallback = userBean -> {
        if (userBean == null) mSubject.onNext(STATE_LOGOUT);
    };

    public void confirmLogin() {
        mSubject.onNext(STATE_LOGIN);
    }

    /**
     * Emits STATE_LOGIN_LOSE, not STATE_LOGOUT. processError uses this when the server reports a
     * lost login.
     */
    public void confirmLogout() {
        mSubject.onNext(STATE_LOGIN_LOSE);
    }

    public Observable<Integer> initialize() {
        UserInfoSingleton.getSingleton().initUser(mCallback);
        return mSubject;
    }

    public static TelletraTabbedUserInitializer getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final TelletraTabbedUserInitializer INSTANCE = new TelletraTabbedUserInitializer();
    }
}
