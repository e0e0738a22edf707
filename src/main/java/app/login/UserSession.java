/*
 * Keeps one current user in memory and mirrors it to the user database on RxJava IO threads. login
 * and clearSession change the in-memory user at once, queue the database write, post a UserEvent
 * and set or delete the push alias. requestUser loads the online user from the database at most
 * once. handleErrorCode turns error -1 into a logout plus -1001 on loginEvents, and
 * observeLoginState turns that into a login warning dialog on the main thread.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import app.bookmark.db.UserDao;
import io.reactivex.schedulers.Schedulers;
import app.startup.DialogQueue;
import app.ui.executor.MainThreadSchedulerHolder;
import lorsanix.BookmarkSyncer;

import com.telletra.browser.R;
import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.UserBean;
import com.calvatec.db.UserDB;
import com.calvatec.widget.dialog.skin.CopycatAlertDialogBuilder;

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;
import event.EventBus;
import event.UserEvent;
import com.calvatec.umeng.EventManager;
import com.calvatec.jiguang.JPushMessageHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;

/**
 * 管理当前用户
 */
public class UserSession {
  /**
   * Claimed by the first requestUser that finds no user and never reset, so later requests with no
   * user get null straight away instead of another database read.
   */
  private AtomicBoolean loginInProgress = new AtomicBoolean(false);
  private volatile UserBean currentUser;
  /**
   * Replays its latest value to new subscribers; -1001 asks for the warning dialog and 0 means
   * nothing to show.
   */
  private io.reactivex.subjects.BehaviorSubject<Integer> loginEvents = io.reactivex.subjects.BehaviorSubject.createDefault(0);

  private UserSession() {
  }

  public static UserSession getInstance() {
    return UserSession.SingletonHolder.instance;
  }

  /**
   * Runs on an IO thread. Keeps the first online row and writes every other row back as offline;
   * for example, three online rows leave one online and make two updates. It then queues a
   * bookmark sync, and calls back only when no user ends up set.
   */
  private void loadUserFromDb(UserCallback callback) {
    Context context = ContextUtils.getApplicationContext();
    UserDao userDao = UserDB.getInstance(context).getUserDao();
    List<UserBean> user_list = userDao.getOnlineUsers();
    if(user_list != null && user_list.size() > 0) {
      currentUser = user_list.get(0);//保持单用户，在线用户进行修正
      if(user_list.size() > 1) {
        for (int i = 1; i < user_list.size(); i++) {
          UserBean tmpUser = user_list.get(i);
          tmpUser.setOnline(false);
          userDao.updateUser(tmpUser);
        }
      }
      BookmarkSyncer.enqueueDataSync(context, currentUser.getCode(), currentUser.getUid(), currentUser.isSynced(), "");
    }
    if(currentUser == null) {
      callback.onUserLoaded(null);
    }
  }

  private static void saveUser(UserBean user) {
    Context context = ContextUtils.getApplicationContext();
    UserDB.getInstance(context).getUserDao().updateUser(user);
  }

  private static void saveSyncedUser(UserBean user) {
    Context context = ContextUtils.getApplicationContext();
    UserDB.getInstance(context).getUserDao().updateUser(user);
  }

  private static void replaceUser(UserBean user, UserBean otherUser) {
    Context context = ContextUtils.getApplicationContext();
    UserDao userDao = UserDB.getInstance(context).getUserDao();
    userDao.insertUser(user);
    if(otherUser != null) {
      userDao.updateUser(otherUser);
    }
  }

  /**
   * Reuses the map built for the dialog, clearing it so only this event's key is sent under the
   * same event id as the show event.
   */
  private static void onLoginWarningConfirmed(Context activity, Map data, DialogInterface dialogInterface, int which) {
    LoginActivity.launchLogin(activity);
    data.clear();
    data.put("login_lost_go_login", "02");
    EventManager.onEvent(activity, "3027", data);
  }

  /**
   * The cancel button and dialog cancellation both close the hosting activity, except the tabbed
   * browser activity.
   */
  private static void onLoginWarningCancelled(Context context, DialogInterface dialogInterface, int which) {
    if (context instanceof Activity) {
      if (!(context instanceof ChromeTabbedActivity)) {
        ((Activity) context).finish();
      }
    }
  }

  private static void onLoginWarningDismissed(Context context, DialogInterface dialogInterface) {
    if (context instanceof Activity) {
      if (!(context instanceof ChromeTabbedActivity)) {
        ((Activity) context).finish();
      }
    }
  }

  private void onLoginStateChanged(Context context, Integer value) {
    if (value == -1001) {
      // Resetting to 0 first means a later subscriber replays 0 rather than -1001, so the dialog
      // is not raised twice.
      loginEvents.onNext(0);

      Map data = new ArrayMap();
      CopycatAlertDialogBuilder dialogBuilder =
        SkinAlertDialogFactory.createCopycatBuilder(context);

      dialogBuilder.setPriority(Integer.MAX_VALUE);
      dialogBuilder.setTitle(R.string.zcsd_login_warning_title)
        .setMessage(R.string.zcsd_login_warning_message)
        .setPositiveButton(R.string.zcsd_login, (dialogInterface, which) -> {
          onLoginWarningConfirmed(context, data, dialogInterface, which);
        })
        .setNegativeButton(R.string.zcsd_cancel, (dialogInterface, which) -> {
          onLoginWarningCancelled(context, dialogInterface, which);
        })
        .setOnCancelListener(dialogInterface -> {
          onLoginWarningDismissed(context, dialogInterface);
        });

      // Inside the tabbed browser activity the dialog waits its turn in DialogQueue; elsewhere it
      // is shown at once.
      if (context instanceof ChromeTabbedActivity) {
        DialogQueue.getInstance().enqueue(dialogBuilder.getDialog());
      } else {
        dialogBuilder.show();
      }

      data.clear();
      data.put("login_lost_show", "01");
      EventManager.onEvent(context, "3027", data);
    }
  }

  @Nullable
  public UserBean getCurrentUser() {
    return currentUser;
  }

  public void requestUser(@NonNull UserCallback callback) {
    // Answers at once when a user is cached or the load was already claimed, and in that second
    // case the callback may get null.
    if (currentUser != null || !loginInProgress.compareAndSet(false, true)) {
      callback.onUserLoaded(currentUser);
      return;
    }
    Schedulers.io().scheduleDirect(() -> loadUserFromDb(callback));
  }

  public boolean isLoggedIn() {
    return currentUser != null;
  }


  public void logout() {
    clearSession(false);
  }

  public void clearSession(boolean changeUser) {
    if(this.currentUser != null) {
      // The database write uses a clone marked offline, taken before the field is cleared.
      UserBean originUser = currentUser.clone();
      if (originUser != null) {
        originUser.setOnline(false);
        Schedulers.io().scheduleDirect(() -> saveUser(originUser));
      }
      currentUser = null;
    }
    EventBus.getInstance().post(new UserEvent(null));
    JPushMessageHandler.getSingleton().deleteJPushAlias(changeUser, ContextUtils.getApplicationContext());
  }

  public boolean handleErrorCode(int errorCode) {
    if (errorCode == -1) {
      // Logs out first, so observers of -1001 and of LoginStatus code 2 already see no current
      // user.
      getInstance().logout();
      loginEvents.onNext(-1001);
      LoginStatus.getInstance().emitLoggedOut();
      return true;
    }
    return false;
  }

  public void markSynced(long syncTime) {
    // Reads the field once so a concurrent logout cannot null it between the check and the
    // updates; the flags are set on the live in-memory object.
    UserBean user = currentUser;
    if(user != null)
    {
      user.setSynced(true);
      user.setSyncedTime(syncTime);
      Schedulers.io().scheduleDirect(() -> saveSyncedUser(user));
    }
  }

  public void login(UserBean newUser, int loginType)
  {
    UserBean originUser = currentUser;
    if(originUser != null) {
      originUser.setOnline(false);
    }
    newUser.setLoginType(loginType);
    newUser.setOnline(true);
    // currentUser is set before the database write is queued, so getCurrentUser returns the new
    // user immediately.
    currentUser = newUser.clone();
    Schedulers.io().scheduleDirect(() -> replaceUser(newUser, originUser));
    EventBus.getInstance().post(new UserEvent(newUser));
    JPushMessageHandler.getSingleton().setJPushAlias(ContextUtils.getApplicationContext(), currentUser.getUid());
  }

  /**
   * Both scheduling steps use the main thread, and the subscription keeps the context until the
   * caller disposes the returned Disposable.
   */
  public io.reactivex.disposables.Disposable observeLoginState(Context context) {
    return loginEvents
      .observeOn(MainThreadSchedulerHolder.getMainThread())
      .subscribeOn(MainThreadSchedulerHolder.getMainThread())
      .subscribe(value -> onLoginStateChanged(context, value), Throwable::printStackTrace);
  }

  interface UserCallback {
    void onUserLoaded(UserBean bean);
  }

  private static class SingletonHolder {
    public static UserSession instance = new UserSession();
  }
}
