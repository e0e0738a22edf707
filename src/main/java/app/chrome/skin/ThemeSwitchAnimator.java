/*
 * Plays a full-screen overlay animation while the app switches between light and night skins. show
 * inflates the overlay once, attaches it over the activity's content and tells the listener the
 * switch has started. It then picks a sequence from the current skin: a sun icon rotated in timed
 * steps, or a moon and two stars faded in twice. Every step is posted to the main-thread scheduler
 * with a delay, and each sequence ends by removing the overlay and calling onThemeSwitchEnd. The
 * icon fields exist only after attachView runs, so show must come first.
 */
package app.chrome.skin;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telletra.browser.R;

import app.skin.SkinManager;
import app.ui.executor.MainThreadSchedulerHolder;

import java.util.concurrent.TimeUnit;

public class ThemeSwitchAnimator {
    private ImageView lightIcon;
    private ImageView smallStarIcon;
    private ImageView bigStarIcon;
    private ImageView moonIcon;

    private View container;
    private ThemeSwitchAnimator.ThemeSwitchListener listener;
    /**
     * Accumulated rotation in degrees; each finished step adds 30, and the next step starts from
     * this value.
     */
    private int rotation = 0;

    private ObjectAnimator rotateAnimator;
    private ObjectAnimator smallStarAnimator;
    private ObjectAnimator bigStarAnimator;
    private ObjectAnimator moonAnimator;

    public ThemeSwitchAnimator(ThemeSwitchAnimator.ThemeSwitchListener listener) {
        this.listener = listener;
    }

    private void startRotation() {
        // Drops the previous step's animator and its listeners so only the new animator drives
        // further steps.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator.removeAllListeners();
        }
        rotateAnimator = ObjectAnimator.ofFloat(lightIcon, "rotation", rotation, rotation + 30);
        rotateAnimator.setDuration(600).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting from 0, the 0→30 step ends with rotation at 30, so another step is
                // posted 400 ms later. The 30→60 step then ends at 60, and finishRotation runs 200
                // ms after that.
                rotation += 30;
                // Rotate in 30 degree steps until 60 degrees are reached, then finish
                if (rotation >= 60) {
                    MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> finishRotation(), 200, TimeUnit.MILLISECONDS);
                } else {
                    postRotation(400);
                }
            }

            // Removes the overlay before notifying the listener, so the end callback runs with the
            // overlay already gone.
            private void finishRotation() {
                rotateAnimator.cancel();
                rotateAnimator.removeAllListeners();
                detachView();
                if (listener != null) {
                    listener.onThemeSwitchEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rotateAnimator.start();
    }

    /**
     * Cancels fades still running from the previous round so two animators never drive the same
     * icon at once.
     */
    private void resetNightViews() {
        if (smallStarAnimator != null) {
            smallStarAnimator.cancel();
            smallStarAnimator.removeAllListeners();
        }
        if (bigStarAnimator != null) {
            bigStarAnimator.cancel();
            bigStarAnimator.removeAllListeners();
        }

        if (moonAnimator != null) {
            moonAnimator.cancel();
            moonAnimator.removeAllListeners();
        }

        moonIcon.setAlpha(0);
        bigStarIcon.setAlpha(0);
        smallStarIcon.setAlpha(0);
    }

    void show(Activity activity) {
        attachView(activity);
        if (listener != null) {
            listener.onThemeSwitchStart();
        }
        playSwitch();
    }

    /**
     * The overlay is inflated once and reused. It is removed from any earlier parent first because
     * a view may have only one parent, and addView throws otherwise.
     */
    private void attachView(Activity activity) {
        if (null == this.container) {
            View root = activity.getLayoutInflater().inflate(R.layout.zcsd_skin_change_layout, null);
            root.setVisibility(View.VISIBLE);
            lightIcon = root.findViewById(R.id.change_to_light);
            smallStarIcon = root.findViewById(R.id.change_to_night_small_star);
            bigStarIcon = root.findViewById(R.id.change_to_night_big_star);
            moonIcon = root.findViewById(R.id.change_to_night_moon);
            this.container = root;
        }
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(container);
        }
        // Adding to android.R.id.content draws the overlay over the activity's own views at full
        // size.
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void playSwitch() {
        // The light skin shows only the sun and starts rotating after 200 ms; otherwise the night
        // icons start at alpha 0 so they can fade in.
        if (app.skin.SkinManager.isLight(container.getContext())) {
            smallStarIcon.setVisibility(View.GONE);
            bigStarIcon.setVisibility(View.GONE);
            moonIcon.setVisibility(View.GONE);
            lightIcon.setVisibility(View.VISIBLE);
            postRotation(200);
        } else {
            smallStarIcon.setVisibility(View.VISIBLE);
            smallStarIcon.setAlpha(0.0f);
            bigStarIcon.setVisibility(View.VISIBLE);
            bigStarIcon.setAlpha(0.0f);
            moonIcon.setVisibility(View.VISIBLE);
            moonIcon.setAlpha(0.0f);
            lightIcon.setVisibility(View.GONE);
            // Fade the night icons in twice, then remove the overlay
            MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> showNightAfterDelay());
            // The first round ends by 1000 ms and the second, started at 1200 ms, ends by 2000 ms,
            // both before the 2400 ms finish.
            MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> showNightImmediately(), 1200, TimeUnit.MILLISECONDS);
            MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> finishNightSwitch(), 2400, TimeUnit.MILLISECONDS);
        }
    }

    private void showNightImmediately() {
        resetNightViews();
        scheduleStarFades(0);
    }

    private void finishNightSwitch() {
        resetNightViews();
        detachView();
        if (listener != null) {
            listener.onThemeSwitchEnd();
        }
    }

    private void showNightAfterDelay() {
        resetNightViews();
        scheduleStarFades(200);
    }

    /**
     * Hides the container and removes it from its parent; a missing container or parent is
     * skipped.
     */
    private void detachView() {
        if (this.container != null) {
            this.container.setVisibility(View.GONE);
            ViewParent parent = this.container.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.container);
            }
        }
    }

    private void postRotation(int delay) {
        MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> startRotation(), delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Staggers the three fades 200 ms apart. With durations of 800, 600 and 400 ms, all three
     * finish together at startDelay + 800; for a start of 200 that is 1000 ms.
     */
    private void scheduleStarFades(int startDelay) {
        MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> fadeMoon(), startDelay, TimeUnit.MILLISECONDS);
        MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> fadeBigStar(), startDelay + 200, TimeUnit.MILLISECONDS);
        MainThreadSchedulerHolder.getMainThread().scheduleDirect(() -> fadeSmallStar(), startDelay + 400, TimeUnit.MILLISECONDS);
    }

    private void fadeBigStar() {
        bigStarAnimator = ObjectAnimator.ofFloat(bigStarIcon, "alpha", 0.0f, 1.0f);
        bigStarAnimator.setDuration(600);
        bigStarAnimator.start();
    }

    private void fadeMoon() {
        moonAnimator = ObjectAnimator.ofFloat(moonIcon, "alpha", 0.0f, 1.0f);
        moonAnimator.setDuration(800);
        moonAnimator.start();
    }

    private void fadeSmallStar() {
        smallStarAnimator = ObjectAnimator.ofFloat(smallStarIcon, "alpha", 0.0f, 1.0f);
        smallStarAnimator.setDuration(400);
        smallStarAnimator.start();
    }

    /**
     * onThemeSwitchStart fires after the overlay is attached; onThemeSwitchEnd fires after it has
     * been removed.
     */
    interface ThemeSwitchListener {
        void onThemeSwitchStart();

        void onThemeSwitchEnd();
    }
}
