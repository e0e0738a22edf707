/*
 * Shows a login prompt as a window added through WindowManager above the bottom toolbar, with a
 * seconds countdown in its text that removes the window when it reaches zero. show attaches the
 * window and posts the first tick; MyHandler rewrites the text once a second through applySpan and
 * runs the detach callback at the end. The login button stops the countdown, removes the window
 * and opens LoginActivity.
 */
package com.calvatec.login;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.Bookmark;

import java.lang.ref.WeakReference;

import org.chromium.ui.text.SpanApplier;

/**
 * 登录弹窗提示
 */
public class LoginPrompt {
    private static final int MESSAGE_UPDATE_COUNT = 1001;
    private FloatingWindow mFloatingWindow;
    /**
     * Runs on the main looper and holds the text view weakly; its callback removes the window.
     */
    private final MyHandler myHandler;
    private Bookmark mBookmark;

    public LoginPrompt(final Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.login_prompt_layout, null);
        final TextView tvText = view.findViewById(R.id.login_text);
        // The window starts reading 5, matching the arg1 that show posts.
        applySpan(tvText, 5);
        mFloatingWindow = new FloatingWindow(context, view);
        myHandler = new MyHandler(tvText, () -> mFloatingWindow.detach());
        view.findViewById(R.id.login_button).setOnClickListener(v -> {
            // Clears the pending tick so it cannot rewrite the text or detach again after the user
            // has left.
            if (myHandler.hasMessages(MESSAGE_UPDATE_COUNT))
                myHandler.removeMessages(MESSAGE_UPDATE_COUNT);
            mFloatingWindow.detach();
            LoginActivity.start(context);
        });
    }

    /**
     * Trace: the tick with arg1 5 arrives after 1 s and shows 4, then 3, 2 and 1 follow a second
     * apart; the tick carrying 1 yields 0 and detaches, 5 s after show.
     */
    public void show(Bookmark bookmark) {
        mBookmark = bookmark;
        mFloatingWindow.attach();
        Message message = myHandler.obtainMessage();
        message.arg1 = 5;
        message.what = MESSAGE_UPDATE_COUNT;
        myHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Formats the login_prompt string with the seconds count and styles the text between the LINK1
     * tags.
     */
    static void applySpan(TextView tvText, int timeSetting) {
        Context context = tvText.getContext();
        tvText.setText(SpanApplier.applySpans(context.getResources().getString(R.string.login_prompt, String.valueOf(timeSetting)),
                new SpanApplier.SpanInfo("<LINK1>", "</LINK1>",
                        new TextAppearanceSpan(context, R.style.login_prompt_style))));
    }

    /**
     * Wraps the content view with a bottom margin equal to the bottom toolbar height so the prompt
     * sits above the toolbar.
     */
    static class FloatingWindow extends FrameLayout {

        private WindowManager mWindowManager;
        private WindowManager.LayoutParams mLayoutParams;

        FloatingWindow(Context context, View contentView) {
            super(context);
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(com.telletra.browser.R.dimen.bottom_toolbar_height_with_shadow);
            addView(contentView, layoutParams);
        }

        void attach() {
            // Fresh layout params are built on each attach before the view is added.
            initLayoutParam();
            mWindowManager.addView(this, mLayoutParams);
            setTranslationZ(Float.MAX_VALUE);
        }

        void detach() {
            // The window is gone already when the activity was torn down before the countdown ended.
            if (isAttachedToWindow()) mWindowManager.removeView(this);
        }

        /**
         * Not focusable and not touch-modal, so touches outside the prompt reach the window below
         * and key focus stays with the app; it spans the full width at the bottom-start edge as a
         * sub-window type.
         */
        private void initLayoutParam() {
            mLayoutParams = new WindowManager.LayoutParams();
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mLayoutParams.width = LayoutParams.MATCH_PARENT;
            mLayoutParams.height = LayoutParams.WRAP_CONTENT;
            mLayoutParams.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
            mLayoutParams.format = PixelFormat.RGBA_8888;
            mLayoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        }
    }

    /**
     * A pending message does not keep the text view alive; if the view has been collected, the
     * chain stops with no further tick and no detach.
     */
    private static class MyHandler extends Handler {
        private WeakReference<TextView> tvWeakReference;
        private Runnable mCallback;

        MyHandler(TextView textView, Runnable callback) {
            super(Looper.getMainLooper());
            tvWeakReference = new WeakReference<>(textView);
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // When the decremented count drops below one, the callback runs instead of another
            // text update.
            int current = msg.arg1 - 1;
            if (current < 1) {
                mCallback.run();
                return;
            }
            TextView tvText = tvWeakReference.get();
            if (tvText != null) {
                applySpan(tvText, current);
                Message message = obtainMessage();
                message.arg1 = current;
                message.what = MESSAGE_UPDATE_COUNT;
                sendMessageDelayed(message, 1000);
            }
        }
    }
}
