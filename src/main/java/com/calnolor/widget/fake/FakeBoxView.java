/*
 * Draws a captured bitmap as a plain view; SpringBoardView uses it as the floating copy of an item
 * while that item is dragged. The bitmap is drawn unscaled at the view's top-left corner, and each
 * new bitmap triggers a redraw.
 */
package com.calnolor.widget.fake;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * the view representing the object in a view dragged.
 */
public class FakeBoxView extends View {

    /**
     * Null until setBitmap is called; while it is null, onDraw draws only what the base view
     * draws.
     */
    @Nullable
    private Bitmap bitmap;
    private final Paint paint = new Paint();


    public FakeBoxView(Context context) {
        this(context, null);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    public FakeBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FakeBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
