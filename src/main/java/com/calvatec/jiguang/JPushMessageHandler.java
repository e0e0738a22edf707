/*
 * Holds push custom messages until ten seconds have passed since init and a login alias is
 * confirmed, then reads the JSON payload and offers the shared URL to the user. If the focused
 * activity is resumed, it shows a bottom-sheet dialog whose three-second countdown opens the URL;
 * otherwise it posts a notification. Alias calls and incoming messages are posted to one
 * main-looper Handler, so mReady, mMessageLegacy and mCacheMessage change only on the main thread.
 * init must run first so that initTime marks the start of the wait. saveAliasToSp or
 * handlerLegacyMessage sets mReady, and deleteJPushAlias clears it and drops the pending message.
 * A message that can be neither shown nor notified is kept for handlerCacheMessage.
 */
package com.calvatec.jiguang;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.calvatec.R;
import app.skin.SkinManager;
import com.calvatec.utils.LargeIconUtils;
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog;
import com.calvatec.widget.dialog.skin.SkinLifecycleBottomSheetDialogFactory;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.notifications.NotificationBuilderBase;
import org.chromium.chrome.browser.notifications.NotificationManagerProxyImpl;
import org.chromium.chrome.browser.notifications.StandardNotificationBuilder;

public class JPushMessageHandler {

    private final static String TAG = "JPushMessageHandler";

    /**
     * Request sequence codes passed to the JPushInterface alias calls; ALIAS is the
     * shared-preferences key under which the current alias is stored.
     */
    public static final int GET_ALIAS = 1;
    public static final int DELETE_ALIAS = 2;
    public static final int SET_ALIAS = 3;
    public static final String ALIAS = "alias";

    /**
     * 极光推送初始化时间
     */
    public static long initTime = 0;
    /**
     * Gates incoming messages: while false, handleMessage(CustomMessage) parks the message in
     * mMessageLegacy instead of showing it.
     */
    public static boolean mReady = false;

    Handler mainHandler;
    /**
     * Raw JSON of the last message that got neither a dialog nor a notification; only a later
     * dialog or a successful notification clears it.
     */
    private static String mCacheMessage = null;
    /**
     * At most one parked message, paired with the alias stored when it arrived; a newer message
     * replaces an older one.
     */
    private static Pair<String, CustomMessage> mMessageLegacy = null;

    private JPushMessageHandler() {
        // Countdown ticks arrive here once a second, with arg1 holding the remaining milliseconds
        // plus one second.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == COUNTDOWN) {
                    // Trace from arg1 3000: the text shows 2 and 2000 is queued, then 1 with 1000
                    // queued, then 0, which takes the branch below and launches, three seconds
                    // after the dialog first reads 3.
                    tvOpen.setText(String.format(tvOpen.getResources().getString(R.string.open_now_s), "" + (msg.arg1 - 1000) / 1000));
                    if (msg.arg1 - 1000 == 0) {
                        // Launches only while the dialog still exists; the dismiss listener nulls
                        // mDialog, so a dialog closed in the meantime never opens the URL.
                        if (currentIntent != null) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                if (ApplicationStatus.getLastTrackedFocusedActivity() != null)
                                    ApplicationStatus.getLastTrackedFocusedActivity().startActivity(currentIntent);
                            }
                        }
                    } else {
                        Message message = Message.obtain();
                        message.what = msg.what;
                        message.arg1 = msg.arg1 - 1000;
                        mainHandler.sendMessageDelayed(message, 1000);
                    }
                }
            }
        };
    }

    /**
     * Milliseconds after initTime before alias calls and messages run; the delays below are the
     * rest of this window, floored at zero.
     */
    private final int WAIT_TIME = 10 * 1000;


    public static JPushMessageHandler getSingleton() {
        return JPushMessageHolder.instance;
    }

    /**
     * Example: a call 4 s after init waits 6000 ms; if init never ran, initTime is 0, the elapsed
     * time is huge and the delay is 0. The alias is saved to preferences only after setAlias is
     * issued.
     */
    public void setJPushAlias(final Context context, final String alias) {
        if (!JPushController.INSTANCE.isEnable()) {
            return;
        }
        mainHandler.postDelayed(() -> {
            JPushInterface.setAlias(context, SET_ALIAS, alias);
            ContextUtils.getAppSharedPreferences().edit().putString(ALIAS, alias).apply();
        }, Math.max(WAIT_TIME - (System.currentTimeMillis() - initTime), 0));
    }

    public void getJPushAlias(final Context context) {
        if (!JPushController.INSTANCE.isEnable()) {
            return;
        }
        mainHandler.postDelayed(() -> JPushInterface.getAlias(context, GET_ALIAS), Math.max(WAIT_TIME - (System.currentTimeMillis() - initTime), 0));
    }

    /**
     * Unlike the other alias calls, this runs whatever the controller's enabled state is, on the
     * next handler turn; the parked message is dropped and mReady cleared even when deleteAlias is
     * false.
     */
    public void deleteJPushAlias(boolean deleteAlias, final Context context) {
        mainHandler.postDelayed(() -> {
            mMessageLegacy = null;
            mReady = false;
            if (deleteAlias)
                JPushInterface.deleteAlias(context, DELETE_ALIAS);
        }, 0);
    }

    public void init(Context context) {
        if (!JPushController.INSTANCE.isEnable()) {
            return;
        }
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
        // Taken after JPushInterface.init so the ten-second wait counts from when the push service
        // was started.
        initTime = System.currentTimeMillis();
    }

    /**
     * Waits out the rest of the post-init window, then either handles the payload or parks it with
     * the alias held in preferences at that moment.
     */
    public void handleMessage(CustomMessage message) {
        mainHandler.postDelayed(
                () -> {
                    if (mReady) {
                        handleMessage(message.message);
                    } else {
                        String alias = ContextUtils.getAppSharedPreferences().getString(ALIAS, "");
                        mMessageLegacy = new Pair<>(alias, message);
                    }
                },
                Math.max(WAIT_TIME - (System.currentTimeMillis() - initTime), 0));
    }

    /**
     * Marks ready and replays the parked message only if it arrived under the same alias; a
     * message parked under another alias is discarded either way.
     */
    public void handlerLegacyMessage(String alias) {
        mainHandler.postDelayed(() -> {
            mReady = true;
            if (mMessageLegacy != null) {
                if (mMessageLegacy.first.equals(alias)) {
                    handleMessage(mMessageLegacy.second.message);
                }
            }
            mMessageLegacy = null;
        }, 0);
    }

    /**
     * Uses a fresh main-looper Handler with a 200 ms delay; the cache is not cleared here, so a
     * replay that again fails to show stays cached.
     */
    public void handlerCacheMessage() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mCacheMessage != null) {
                JPushMessageHandler.getSingleton().handleMessage(mCacheMessage);
            }
        }, 200);
    }

    /**
     * Sets mReady without replaying any parked message; only handlerLegacyMessage replays.
     */
    public void saveAliasToSp(String aliasStr) {
        if (!JPushController.INSTANCE.isEnable()) {
            return;
        }
        mainHandler.postDelayed(() -> {
            mReady = true;
            ContextUtils.getAppSharedPreferences().edit().putString(ALIAS, aliasStr).apply();
        }, 0);
    }

    /**
     * Malformed JSON or a null parse result is dropped with a log line; only opt_flag 1 is acted
     * on, and only the first web_sync entry is used.
     */
    private void handleMessage(String message) {
        Gson gson = new Gson();
        WebSynacMessage webSynacMessage;
        try {
            webSynacMessage = gson.fromJson(message, WebSynacMessage.class);
        } catch (Exception e) {
            Log.w(TAG, "msg format failed !");
            return;
        }

        if (webSynacMessage == null) {
            Log.w(TAG, "msg is null!");
            return;
        }

        if (webSynacMessage.getOpt_flag() == 1) {
            if (webSynacMessage.getWeb_sync() == null || webSynacMessage.getWeb_sync().isEmpty()) {
                Log.w(TAG, "msg web_sync is empty!");
                return;
            }
            handleWebSharedMessage(webSynacMessage.getWeb_sync().get(0), message);
        }
    }

    private void handleWebSharedMessage(WebSharedMessage message, String originMessage) {
        // Built first because both the dialog's countdown and open button and the notification use
        // currentIntent.
        updateIntent(message);
        // 3: the focused activity is resumed
        if (ApplicationStatus.getStateForActivity(ApplicationStatus.getLastTrackedFocusedActivity()) == ApplicationStatus.RESUMED) {
            clearCacheMessage();
            showDialog(ApplicationStatus.getLastTrackedFocusedActivity(), message);
        } else {
            // A false return means notifications are off, so the raw JSON is kept for
            // handlerCacheMessage.
            if (!maybeSendNotification(ApplicationStatus.getLastTrackedFocusedActivity(), message.getTitle(), currentIntent)) {
                Log.w(TAG, "cache msg");
                saveCacheMessage(originMessage);
            } else {
                clearCacheMessage();
            }
        }
    }

    private void updateIntent(WebSharedMessage message) {
        // A null focused activity falls back to the application context inside
        // buildLauncherIntent.
        currentIntent = buildLauncherIntent(ApplicationStatus.getLastTrackedFocusedActivity(), message.getUrl());
    }

    private void clearCacheMessage() {
        mCacheMessage = null;
    }

    private void saveCacheMessage(String message) {
        mCacheMessage = message;
    }

    /**
     * Handler what-code for countdown ticks; removing it by code stops a countdown.
     */
    private final int COUNTDOWN = 1;

    /**
     * Shared by the countdown handler, the open button and the notification; each new message
     * overwrites it.
     */
    private Intent currentIntent;
    private LifecycleBottomSheetDialog mDialog;
    /**
     * These views are valid only between initDialog and dismissal, after which the dismiss
     * listener nulls them.
     */
    private TextView tvTitle;
    private TextView tvOpen;
    private TextView tvContent;
    private FrameLayout flContext;
    private ImageView imageView;
    /**
     * Set when the dialog is shown and cleared on dismissal; it decides whether a new message
     * refreshes the open dialog or builds a new one.
     */
    private boolean isShowing = false;

    private void showDialog(Context context, WebSharedMessage message) {
        // The icon arrives asynchronously for a 200-pixel size, so the dialog is built or
        // refreshed in the callback.
        LargeIconUtils.getInstance().getLargeIconForUrl(context, message.getUrl(), 200, (bitmap, dominantColor, isDark, iconType) -> {
            if (isShowing) {
                {
                    tvTitle.setText(message.getTitle());
                    tvContent.setText(message.getUrl());
                    if (bitmap != null)
                        imageView.setImageBitmap(bitmap);
                    else {
                        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_launcher));
                    }
                }
            } else {
                initDialog(context);
                tvTitle.setText(message.getTitle());
                tvContent.setText(message.getUrl());
                if (bitmap != null)
                    imageView.setImageBitmap(bitmap);
                // Background tint and open-button colour follow the current skin, checked once
                // when the dialog is built.
                int color = Color.parseColor(SkinManager.isLight(context) ? "#082B2C30" : "#08FFFFFF");
                ((GradientDrawable) flContext.getBackground()).setColor(color);
                tvOpen.setTextColor(context.getResources().getColor(
                        SkinManager.isLight(context) ? R.color.primary_skin_normal_color :
                                R.color.text_message_page_title_night_color));
                mDialog.show();
                isShowing = true;
            }
            // Both branches reset the label to 3 and restart the countdown, so a second message
            // restarts the three seconds rather than adding a parallel countdown.
            tvOpen.setText(String.format(tvOpen.getResources().getString(R.string.open_now_s), "3"));
            sendCountDownMesssage();
        });
    }

    private void sendCountDownMesssage() {
        // Removing pending ticks first keeps only one countdown queued at a time.
        mainHandler.removeMessages(COUNTDOWN);
        Message message = Message.obtain();
        message.what = COUNTDOWN;
        message.arg1 = 3000;
        mainHandler.sendMessageDelayed(message, 1000);
    }

    private void initDialog(Context context) {
        mDialog = SkinLifecycleBottomSheetDialogFactory.createDialog(context, false);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(com.telletra.browser.R.layout.telletra_layout_web_shared, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvOpen = view.findViewById(R.id.tv_open);
        tvContent = view.findViewById(R.id.tv_content);
        flContext = view.findViewById(com.telletra.browser.R.id.context);
        imageView = view.findViewById(R.id.icon);
        // Opening by hand stops the countdown first so no later tick fires against the dismissed
        // dialog.
        tvOpen.setOnClickListener(v -> {
            mainHandler.removeMessages(COUNTDOWN);
            mDialog.dismiss();
            if (ApplicationStatus.getLastTrackedFocusedActivity() != null)
                ApplicationStatus.getLastTrackedFocusedActivity().startActivity(currentIntent);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (isShowing) {
                mainHandler.removeMessages(COUNTDOWN);
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        // Dismissal by any path resets isShowing and drops the dialog and view references held in
        // this singleton.
        mDialog.setOnDismissListener((dialogInterface) -> {
            isShowing = false;
            /*** 此处要注意避免内存泄漏 ***/
            mDialog = null;
            tvTitle = null;
            tvContent = null;
            tvOpen = null;
            flContext = null;
            imageView = null;
        });

        // Back or outside-touch cancellation stops the countdown so it never opens the URL.
        mDialog.setOnCancelListener((dialogInterface -> {
            mainHandler.removeMessages(COUNTDOWN);
        }));
    }

    /**
     * Returns false when app notifications are off or, from API 26, when the "browser" channel's
     * importance is NONE. Fixed notification id 1 and request code 1 with FLAG_UPDATE_CURRENT mean
     * a newer shared URL replaces the earlier notification and its intent.
     */
    private boolean maybeSendNotification(Context context, String title, Intent intent) {
        if (context == null) context = ContextUtils.getApplicationContext();
        NotificationManagerProxyImpl notificationManager = new NotificationManagerProxyImpl(context);
        boolean needNotificationChannel = (Build.VERSION.SDK_INT >= 26);
        boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
        if (needNotificationChannel && notificationsEnabled) {
            int channelImportance = notificationManager.getNotificationChannel("browser").getImportance();
            if (channelImportance == NotificationManager.IMPORTANCE_NONE) notificationsEnabled = false;
        }

        if (!notificationsEnabled) return false;
        final NotificationBuilderBase builder =
                new StandardNotificationBuilder(context)
                        .setTitle(String.format(context.getResources().getString(R.string.shared_web_notification), title))
                        .setBody(context.getResources().getString(R.string.click_to_open_notification))
                        .setSmallIconId(R.drawable.ic_telletra_logo)
                        .setAutoCancel(true)
                        .setContentIntent(PendingIntent.getActivity(context,
                                1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        if (needNotificationChannel) {
            builder.setChannelId("browser");
        }

        notificationManager.notify(/**notificationId*/ 1, builder.build());
        return true;
    }

    /**
     * Targets the tabbed browser activity by class name, with ACTION_VIEW and the shared URL as
     * data.
     */
    private Intent buildLauncherIntent(Context context, String url) {
        if (context == null) context = ContextUtils.getApplicationContext();
        Class targetActivityClass = null;
        try {
            targetActivityClass = Class.forName("org.chromium.chrome.browser.ChromeTabbedActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, targetActivityClass);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }


    /**
     * Holder idiom: the instance, and with it the main-looper Handler, is created on the first
     * getSingleton call.
     */
    private static class JPushMessageHolder {
        static JPushMessageHandler instance = new JPushMessageHandler();
    }
}
