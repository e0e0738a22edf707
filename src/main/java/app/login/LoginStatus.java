/*
 * Singleton relaying login status codes through one PublishSubject: emitLoggedIn sends 1 and
 * emitLoggedOut sends 2. Each observeStatus call first asks UserSession for the user and then
 * returns the subject, which only delivers codes sent after a subscriber attaches.
 */
package app.login;

import com.calvatec.bean.UserBean;

import io.reactivex.Observable;

/**
 * Publishes login status codes; emits -1 when no user could be loaded.
 */
public class LoginStatus {
  private io.reactivex.subjects.PublishSubject<Integer> statusSubject = io.reactivex.subjects.PublishSubject.create();
  private UserSession.UserCallback userListener = this::onUserChanged;

  private LoginStatus() {
  }

  public static LoginStatus getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * A loaded user sends nothing; only a null result produces a code.
   */
  private void onUserChanged(UserBean bean) {
    if (bean == null) {
      statusSubject.onNext(-1);
    }
  }

  public void emitLoggedIn() {
    statusSubject.onNext(1);
  }

  public void emitLoggedOut() {
    statusSubject.onNext(2);
  }

  public Observable<Integer> observeStatus() {
    UserSession.getInstance().requestUser(userListener);
    return statusSubject;
  }

  private static class SingletonHolder {
    private static final LoginStatus INSTANCE = new LoginStatus();

    static LoginStatus getInstance() {
      return INSTANCE;
    }
  }
}
