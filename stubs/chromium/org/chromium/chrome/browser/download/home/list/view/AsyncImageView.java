// Stands in for the Chromium host's AsyncImageView.
package org.chromium.chrome.browser.download.home.list.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.chromium.base.Callback;

/** An image view whose drawable is fetched when asked. */
public class AsyncImageView extends AppCompatImageView {
    /** Fetches the drawable at a size; returns a Runnable that cancels the request. */
    public interface Factory {
        Runnable get(Callback<Drawable> consumer, int widthPx, int heightPx);
    }

    /** Sizes the view's image to a drawable it shows. */
    public interface ImageResizer {
        void maybeResizeImage(Drawable drawable);
    }

    private Drawable mWaitingDrawable;
    private ImageResizer mImageResizer;
    private Object mIdentifier;
    private Runnable mCancel;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaitingDrawable(Drawable drawable) {
        mWaitingDrawable = drawable;
    }

    public void setImageResizer(ImageResizer resizer) {
        mImageResizer = resizer;
    }

    /** Shows the waiting drawable, then what {@code factory} gives for {@code identifier}. */
    public void setAsyncImageDrawable(Factory factory, Object identifier) {
        if (identifier != null && identifier.equals(mIdentifier)) return;
        if (mCancel != null) mCancel.run();
        mIdentifier = identifier;
        setImageDrawable(mWaitingDrawable);
        if (factory == null) return;
        final Object requested = identifier;
        mCancel = factory.get(drawable -> {
            if (requested != mIdentifier) return;
            mCancel = null;
            setImageDrawable(drawable == null ? mWaitingDrawable : drawable);
        }, Math.max(1, getWidth()), Math.max(1, getHeight()));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (mImageResizer != null && drawable != null) mImageResizer.maybeResizeImage(drawable);
        super.setImageDrawable(drawable);
    }
}
