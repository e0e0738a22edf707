// Stands in for the Chromium host's NoUnderlineClickableSpan.
package org.chromium.ui.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.chromium.base.Callback;

/** A clickable span without underline. */
public class NoUnderlineClickableSpan extends ClickableSpan {
    private final Callback<View> mOnClick;

    public NoUnderlineClickableSpan(Callback<View> onClickCallback) {
        mOnClick = onClickCallback;
    }

    @Override
    public void onClick(View view) {
        mOnClick.onResult(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
