/*
 * Draws solid-colour dividers between items of a RecyclerView. getItemOffsets reserves dividerSize
 * pixels below each item under a vertical LinearLayoutManager, or to its right otherwise, and
 * onDraw paints a ColorDrawable into that gap for each attached child. The last adapter item gets
 * a divider only when includeLast is set. Builder supplies defaults of a 1 dp black divider with
 * no side padding.
 */
package com.calvatec.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in pixels, used both for the reserved gap and the painted bounds.
     */
    private int dividerSize = 2;
    private boolean includeLast;
    private Drawable divider;
    /**
     * Insets from the left and right ends of dividers in a vertical list; dividers in a horizontal
     * list do not use them.
     */
    private int paddingStart, paddingEnd;

    public LinearItemDecoration(int dividerSize, int paddingStart, int paddingEnd, int color, boolean includeLast) {
        this.dividerSize = dividerSize;
        this.includeLast = includeLast;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        divider = new ColorDrawable(color);
    }

    /**
     * Any layout manager that is not a LinearLayoutManager is treated as horizontal.
     */
    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            return llm.getOrientation() == LinearLayoutManager.VERTICAL;
        }
        return false;
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        // Dividers in a horizontal list span the parent's height inside its padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts at the child's right margin edge plus its translation, so the divider follows
            // items while they animate.
            final int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
            final int right = left + dividerSize;
            // With 5 items and includeLast false, maxCount is 4, so positions 0 to 3 get a divider
            // and position 4 does not; includeLast true makes it 5, covering every item.
            int maxCount = includeLast ? parent.getAdapter().getItemCount() : parent.getAdapter()
                    .getItemCount() - 1;
            if (parent.getChildAdapterPosition(child) < maxCount) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }


    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        // Dividers in a vertical list span the parent width inside its padding, inset further by
        // paddingStart and paddingEnd.
        final int left = parent.getPaddingLeft() + paddingStart;
        final int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + dividerSize;
            int maxCount = includeLast ? parent.getAdapter().getItemCount() : parent.getAdapter()
                    .getItemCount() - 1;
            if (parent.getChildAdapterPosition(child) < maxCount) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            } else {
                // Zero-height bounds, so nothing visible is painted for items at or past maxCount.
                divider.setBounds(left, top, right, top);
                divider.draw(canvas);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the same maxCount rule as the draw methods, so the reserved gap and the painted
        // divider match.
        int maxCount = includeLast ? parent.getAdapter().getItemCount() : parent.getAdapter()
                .getItemCount() - 1;
        if (isVertical(parent)) {
            if (parent.getChildAdapterPosition(view) < maxCount) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (parent.getChildAdapterPosition(view) < maxCount) {
                outRect.set(0, 0, dividerSize, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * An ItemDecoration's onDraw paints beneath the item views, so the divider shows only in the
     * gap reserved by getItemOffsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (isVertical(parent)) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public static class Builder {
        private Context context;
        private Resources resources;
        private int size;
        private int paddingStart;
        private int paddingEnd;
        private boolean includeLast;
        private int color;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            // Default thickness is 1 dp converted to pixels and truncated.
            this.size = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources()
                            .getDisplayMetrics());

            paddingStart = 0;
            paddingEnd = 0;
            includeLast = false;
            color = Color.BLACK;
        }

        /**
         * Paddings are always 0 from this builder, which sets them only in its constructor.
         */
        public LinearItemDecoration build() {
            return new LinearItemDecoration(size, paddingStart, paddingEnd, color, includeLast);
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setIncludeLast(boolean includeLast) {
            this.includeLast = includeLast;
            return this;
        }

        /**
         * Converts dp to pixels and truncates, while setSizePx takes pixels as given; whichever
         * setter runs last decides the size.
         */
        public Builder setSizeDp(float size) {
            this.size = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.getDisplayMetrics());
            return this;
        }
        public Builder setSizePx(int size) {
            this.size = size;
            return this;
        }
    }

}
