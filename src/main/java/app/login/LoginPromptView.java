/*
 * Shows a login prompt in its own window at the bottom of the screen and hides it after a
 * five-second countdown. The constructor inflates the layout, writes the starting text and wires
 * the button, and showPrompt then adds the window and posts the first tick. CountdownHandler
 * rewrites the text each second on the main looper and hides the overlay when the count runs out.
 * A login tap instead removes pending ticks (what 1001), hides the overlay and opens the login
 * screen.
 */
package app.login;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

import com.telletra.browser.R;
import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.Bookmark;

import java.lang.ref.WeakReference;

import org.chromium.ui.text.SpanApplier;

public class LoginPromptView {
  private PromptOverlay overlay;
  private final CountdownHandler countdownHandler;
  private Bookmark bookmark;

  public LoginPromptView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View contentView = inflater.inflate(R.layout.login_prompt_layout, null);

    TextView textView = contentView.findViewById(R.id.login_text);
    // Starts at 5 to match arg1 of the first tick posted in showPrompt, so the first update shows
    // 4.
    applyCountdownText(textView, 5);

    overlay = new PromptOverlay(context, contentView);
    countdownHandler = new CountdownHandler(textView, this::onCountdownFinished);

    View loginButton = contentView.findViewById(R.id.login_button);
    loginButton.setOnClickListener(view -> onLoginClicked(context, view));
  }

  /**
   * Formats the prompt string with the seconds value, then SpanApplier styles the text between the
   * <LINK1> and </LINK1> markers with login_prompt_style; both the constructor and each handler
   * tick use it.
   */
  static void applyCountdownText(TextView textView, int seconds) {
    Context context = textView.getContext();
    String content = context.getResources().getString(R.string.login_prompt, String.valueOf(seconds));
    CharSequence styledText = SpanApplier.applySpans(content,
        new SpanApplier.SpanInfo("<LINK1>", "</LINK1>", new TextAppearanceSpan(context,
            R.style.login_prompt_style)));

    textView.setText(styledText);
  }

  private void onCountdownFinished() {
    overlay.hide();
  }

  private void onLoginClicked(Context context, View view) {
    // Dropping queued ticks stops the countdown from rewriting the text or calling hide again once
    // the prompt is gone.
    if (countdownHandler.hasMessages(1001)) {
      countdownHandler.removeMessages(1001);
    }
    overlay.hide();
    LoginActivity.launchLogin(context);
  }

  @SuppressLint("ViewConstructor")
  static class PromptOverlay extends FrameLayout {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    PromptOverlay(Context context, View contentView) {
      super(context);
      windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.bottom_toolbar_height_with_shadow);
      addView(contentView, layoutParams);
    }

    private void initLayoutParams() {
      layoutParams = new WindowManager.LayoutParams();
      // Not focusable and not touch-modal, so key input and touches outside the prompt still reach
      // the windows beneath it.
      layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
          | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

      layoutParams.width = LayoutParams.MATCH_PARENT;
      layoutParams.height = LayoutParams.WRAP_CONTENT;
      layoutParams.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
      layoutParams.format = PixelFormat.RGBA_8888;
      layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
    }

    void show() {
      // Parameters are rebuilt on each show; the view must be detached at this point, since adding
      // an already attached view to the window manager throws.
      initLayoutParams();
      windowManager.addView(this, layoutParams);
      setTranslationZ(Float.MAX_VALUE);

    }

    void hide() {
      // The window is gone already when the activity was torn down before the countdown ended.
      if (isAttachedToWindow()) windowManager.removeView(this);
    }
  }

  public void showPrompt(Bookmark bookmark) {
    this.bookmark = bookmark;
    overlay.show();

    // Timeline: the tick carrying 5 arrives at 1s and shows 4, then 3, 2 and 1 appear at 2s to 4s,
    // and the tick carrying 1 at 5s hides the overlay.
    Message message = countdownHandler.obtainMessage();
    message.arg1 = 5;
    message.what = 1001;
    countdownHandler.sendMessageDelayed(message, 1000);
  }

  private static class CountdownHandler extends Handler {
    private WeakReference<TextView> textViewRef;
    private Runnable onFinish;

    CountdownHandler(TextView textView, Runnable onFinish) {
      // Bound to the main looper, so text updates and onFinish run on the UI thread wherever
      // messages are sent from.
      super(Looper.getMainLooper());
      textViewRef = new WeakReference<>(textView);
      this.onFinish = onFinish;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      int nextValue = msg.arg1 - 1;
      if (nextValue < 1) {
        onFinish.run();
        return;
      }

      // When the TextView has been collected no further tick is queued, so the countdown stops
      // here without running onFinish.
      TextView textView = textViewRef.get();
      if (textView != null) {
        applyCountdownText(textView, nextValue);

        // Queue another message
        Message message = obtainMessage();
        message.arg1 = nextValue;
        message.what = 1001;
        sendMessageDelayed(message, 1000);
      }
    }
  }
}
