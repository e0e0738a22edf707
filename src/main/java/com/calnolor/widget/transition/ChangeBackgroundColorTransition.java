/*
 * Animates a view's background from one solid color to another during an androidx transition.
 * captureValues runs for both the start and the end scene and stores a copy of the color under one
 * key, but only when the background is a ColorDrawable. createAnimator then builds a 300 ms ARGB
 * animator that sets each frame's color on the end view, and falls back to the base Transition
 * when either color is absent.
 */
package com.calnolor.widget.transition;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class ChangeBackgroundColorTransition extends Transition {
    //return a animator, or null if a background is missing
    @Nullable
    private static Animator pickAnimator(TransitionValues startValues, TransitionValues endValues) {
        // The end scene's view receives every animated color.
        final View view = endValues.view;
        //capture from view value
        ColorDrawable fromColor = (ColorDrawable) startValues.values.get("wwg:changeBackground");
        //capture to view value
        ColorDrawable toColor = (ColorDrawable) endValues.values.get("wwg:changeBackground");
        // Set when either side had no ColorDrawable background, since captureValues stores nothing
        // then.
        if (fromColor == null || toColor == null) {
            return null;
        }
        int fromDrawableColor = fromColor.getColor();
        int toDrawableColor = toColor.getColor();
        // ArgbEvaluator interpolates each channel separately; the colors are boxed into Integer
        // values.
        ValueAnimator animator = ValueAnimator.ofObject(new
                ArgbEvaluator(), fromDrawableColor, toDrawableColor);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> setAnimatedBackground(view, animation));
        return animator;
    }

    private static void setAnimatedBackground(View view, ValueAnimator
            animator) {
        // Unboxes the Integer that ArgbEvaluator produced.
        int color = (int) animator.getAnimatedValue();
        view.setBackgroundColor(color);
    }

    private void captureValues(TransitionValues transitionValues) {
        if (transitionValues == null) return;
        View view = transitionValues.view;
        Drawable background = view.getBackground();
        // A new ColorDrawable holding only the color keeps the captured value fixed even if the
        // view's own drawable changes color later, as setBackgroundColor does.
        if (background instanceof ColorDrawable) {
            transitionValues.values.put("wwg:changeBackground",
                    new ColorDrawable(((ColorDrawable) background).getColor()));
        }
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues
                                           transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // A view present in only one scene gets no color animation.
        if (startValues == null || endValues == null) {
            return null;
        }
        Animator animator = pickAnimator(startValues, endValues);
        return animator != null ? animator : super.createAnimator(sceneRoot,
                startValues, endValues);
    }
}
