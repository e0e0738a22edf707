// Stands in for the Chromium host's ViewResourceAdapter.
package org.chromium.ui.resources.dynamics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view into a bitmap for the compositor. */
public class ViewResourceAdapter {
    private final View mView;

    public ViewResourceAdapter(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
    }

    /** Draws the view; subclasses may draw otherwise. */
    protected void capture(Canvas canvas) {
        mView.draw(canvas);
    }

    /** The view drawn into a bitmap of its size (null when it has no size). */
    public Bitmap getBitmap() {
        if (mView.getWidth() <= 0 || mView.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
        capture(new Canvas(bitmap));
        return bitmap;
    }
}
