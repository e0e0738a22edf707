/*
 * Shows a full-screen overlay animation over an activity's content while the skin changes. show
 * inflates the overlay once, attaches it, calls onSkinChangeAnimateShow, and then branches on
 * SkinManager.isLightSkin. In the light case the to-light image rotates in 30-degree steps.
 * Otherwise the moon and stars fade in twice. Every timed step is a delayed task on the RxAndroid
 * main-thread scheduler. Both paths end by detaching the overlay and calling
 * onSkinChangeAnimateHide. The animator fields are shared across these tasks so that each new pass
 * can cancel the one before it.
 */
package com.telletra.skin.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvatec.R;
import com.calvatec.skin.SkinManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 换肤动画显示
 */
public class SkinChangingAnimator {

    /**
     * Starting from 0, the rotation runs 0→30 and then 30→60, and stops once the accumulated angle
     * reaches 60.
     */
    private static final int PER_DEGREE = 30;
    private static final int STOP_DEGREE = 60;
    private static final int DURATION = 600;
    private View mAnimatorContainer;
    private ImageView mToLightView;
    private ImageView mToNightMoon;
    private ImageView mToNightBigStar;
    private ImageView mToNightSmallStar;
    /**
     * Accumulated angle of the rotation. It is an instance field, so its value carries over
     * between show calls.
     */
    private int mStartDegree = 0;

    private ObjectAnimator mSmallStarAnimator;
    private ObjectAnimator mBigStarAnimator;
    private ObjectAnimator mMoonAnimator;
    private ObjectAnimator mToLightAnimator;

    private IAnimatorListener mListener;

    public SkinChangingAnimator(IAnimatorListener listener) {
        mListener = listener;
    }

    /**
     * The views must exist before the listener runs and before start, because start reads the
     * overlay's context and child views.
     */
    void show(Activity activity) {
        initViews(activity);
        if (mListener != null) {
            mListener.onSkinChangeAnimateShow();
        }
        start();
    }

    private void initViews(Activity activity) {
        // The layout is inflated only on the first call; later calls reuse the same views.
        if (mAnimatorContainer == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View root = layoutInflater.inflate(R.layout.zcsd_skin_change_layout, null);
            root.setVisibility(View.VISIBLE);

            mToLightView = root.findViewById(R.id.change_to_light);
            mToNightSmallStar = root.findViewById(R.id.change_to_night_small_star);
            mToNightBigStar = root.findViewById(R.id.change_to_night_big_star);
            mToNightMoon = root.findViewById(R.id.change_to_night_moon);
            mAnimatorContainer = root;
        }

        // addView throws if the view already has a parent, so any earlier attachment is removed
        // first.
        ViewParent viewParent = mAnimatorContainer.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(mAnimatorContainer);
        }

        // Adding with MATCH_PARENT to the content frame makes the overlay cover the whole content
        // area.
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        decorView.addView(mAnimatorContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void start() {
        boolean isLightSkin = SkinManager.isLightSkin(mAnimatorContainer.getContext());
        if (isLightSkin) {
            mToNightSmallStar.setVisibility(View.GONE);
            mToNightBigStar.setVisibility(View.GONE);
            mToNightMoon.setVisibility(View.GONE);
            mToLightView.setVisibility(View.VISIBLE);

            startAnimatorChangeToLight(200);
        } else {
            mToNightSmallStar.setVisibility(View.VISIBLE);
            mToNightSmallStar.setAlpha(0f);
            mToNightBigStar.setVisibility(View.VISIBLE);
            mToNightBigStar.setAlpha(0f);
            mToNightMoon.setVisibility(View.VISIBLE);
            mToNightMoon.setAlpha(0f);
            mToLightView.setVisibility(View.GONE);
            // Night timeline in ms: the first pass fades the moon 200–1000, the big star 400–1000
            // and the small star 600–1000. The second pass starts at 1200 and repeats this
            // 1200–2000. At 2400 the overlay is removed.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                clearToNightAnimator();
                startAnimatorChangeToNight(200);
            });

            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                clearToNightAnimator();
                startAnimatorChangeToNight(0);
            }, 1200, TimeUnit.MILLISECONDS);

            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                clearToNightAnimator();
                removeAnimateContainer();
                if (mListener != null) {
                    mListener.onSkinChangeAnimateHide();
                }
            }, 2400, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Moon, big star and small star start 200 ms apart after startDelay.
     */
    private void startAnimatorChangeToNight(int startDelay) {
        AndroidSchedulers.mainThread().scheduleDirect(this::startMoonAnimatorInternal, startDelay, TimeUnit.MILLISECONDS);
        AndroidSchedulers.mainThread().scheduleDirect(this::startBigStarAnimatorInternal, startDelay + 200, TimeUnit.MILLISECONDS);
        AndroidSchedulers.mainThread().scheduleDirect(this::startSmallStarAnimatorInternal, startDelay + 400, TimeUnit.MILLISECONDS);
    }

    /**
     * Durations of 800, 600 and 400 ms with 200 ms stagger make all three fades finish together,
     * 800 ms after startDelay.
     */
    private void startMoonAnimatorInternal() {
        mMoonAnimator = ObjectAnimator.ofFloat(mToNightMoon, "alpha", 0,1);
        mMoonAnimator.setDuration(DURATION + 200);
        mMoonAnimator.start();
    }

    private void startBigStarAnimatorInternal() {
        mBigStarAnimator = ObjectAnimator.ofFloat(mToNightBigStar, "alpha", 0, 1);
        mBigStarAnimator.setDuration(DURATION);
        mBigStarAnimator.start();
    }

    private void startSmallStarAnimatorInternal() {
        mSmallStarAnimator = ObjectAnimator.ofFloat(mToNightSmallStar, "alpha", 0, 1);
        mSmallStarAnimator.setDuration(DURATION - 200);
        mSmallStarAnimator.start();
    }

    /**
     * cancel leaves alpha wherever it stopped, so every star and the moon are reset to invisible
     * before the next pass.
     */
    private void clearToNightAnimator() {
        if (mSmallStarAnimator != null) {
            mSmallStarAnimator.cancel();
            mSmallStarAnimator.removeAllListeners();
        }

        if (mBigStarAnimator != null) {
            mBigStarAnimator.cancel();
            mBigStarAnimator.removeAllListeners();
        }

        if (mMoonAnimator != null) {
            mMoonAnimator.cancel();
            mMoonAnimator.removeAllListeners();
        }
        mToNightMoon.setAlpha(0f);
        mToNightBigStar.setAlpha(0f);
        mToNightSmallStar.setAlpha(0f);
    }

    private void startAnimatorChangeToLight(int startDelay) {
        AndroidSchedulers.mainThread().scheduleDirect(this::startToLightAnimatorInternal, startDelay, TimeUnit.MILLISECONDS);
    }

    private void startToLightAnimatorInternal() {
        // Cancels the previous step before replacing it, so only one rotation animator is ever
        // live.
        if (mToLightAnimator != null) {
            mToLightAnimator.cancel();
            mToLightAnimator.removeAllListeners();
        }

        mToLightAnimator = ObjectAnimator.ofFloat(mToLightView, "rotation", mStartDegree, mStartDegree + PER_DEGREE);
        mToLightAnimator.setDuration(DURATION).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Trace: the first end makes the angle 30, so the next step starts 400 ms later.
                // The second end makes it 60, so the overlay hides 200 ms later. From show, that
                // is 200–800, 1200–1800, and hide at 2000.
                mStartDegree += PER_DEGREE;
                if (mStartDegree >= STOP_DEGREE) {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        // The animator has already ended, so cancel does nothing. Removing
                        // listeners stops this callback from running again.
                        mToLightAnimator.cancel();
                        mToLightAnimator.removeAllListeners();
                        removeAnimateContainer();
                        if (mListener != null) {
                            mListener.onSkinChangeAnimateHide();
                        }
                    }, 200, TimeUnit.MILLISECONDS);
                } else {
                    startAnimatorChangeToLight(400);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mToLightAnimator.start();
    }

    /**
     * The null check covers removal before any show; hiding first and then detaching lets the same
     * view be attached again later.
     */
    private void removeAnimateContainer() {
        if (mAnimatorContainer != null) {
            mAnimatorContainer.setVisibility(View.GONE);
            ViewParent viewParent = mAnimatorContainer.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mAnimatorContainer);
            }
        }

    }

    /**
     * Called on the main thread, once when the overlay appears and once after it is removed.
     */
    interface IAnimatorListener {
        void onSkinChangeAnimateShow();

        void onSkinChangeAnimateHide();
    }
}
