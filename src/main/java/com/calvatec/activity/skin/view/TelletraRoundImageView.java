/*
 * Clips the image view to a rounded rectangle whose corner radius can change at runtime. Clipping
 * to the outline is switched on in the constructor. On every measure pass, the outline provider is
 * installed and the outline is invalidated. The provider builds the outline from the current
 * radius and the measured size, and setRadius invalidates the outline so the new radius takes
 * effect.
 */
package com.calvatec.activity.skin.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 用于圆角可设置的ImageView
 */
public class TelletraRoundImageView extends AppCompatImageView {
    /**
     * Starts at 0, so the outline is a plain rectangle and nothing is rounded until setRadius is
     * called.
     */
    private float radius = 0;//设置圆角值
    private ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), radius);
        }
    };

    public TelletraRoundImageView(Context context) {
        this(context, null);
    }

    public TelletraRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelletraRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setClipToOutline(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The provider reads the measured width and height, so it is installed, and the outline
        // recomputed, only after super.onMeasure has set them.
        setOutlineProvider(outlineProvider);
        invalidateOutline();
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角值
     */
    public void setRadius(int radius) {
        this.radius = radius;
        // invalidateOutline makes the provider run again with the new radius; the int argument is
        // stored widened to float.
        invalidateOutline();
        invalidate();
    }
}
