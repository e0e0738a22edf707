// Stands in for the Chromium host's StatusView.
package org.chromium.chrome.browser.omnibox.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The icon at the start of the location bar, with a verbose status text (e.g. "Offline"). */
public class StatusView extends LinearLayout {
    protected ImageView mIconView;
    protected TextView mVerboseStatusTextView;
    protected View mSeparatorView;
    protected View mStatusExtraSpace;
    private boolean mSearchEngineVisible;
    private String mTelletraStatus;

    public StatusView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    private View child(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mIconView == null) mIconView = (ImageView) child("location_bar_status_icon");
        if (mVerboseStatusTextView == null) mVerboseStatusTextView = (TextView) child("location_bar_verbose_status");
        if (mSeparatorView == null) mSeparatorView = child("location_bar_verbose_status_separator");
        if (mStatusExtraSpace == null) mStatusExtraSpace = child("location_bar_verbose_status_extra_space");
    }

    public void startLoadCertificate() {}

    public void endLoadCertificate(int securityLevel) {}

    public void setSearchEngineVisible(boolean visible) {
        mSearchEngineVisible = visible;
    }

    public boolean isSearchEngineVisible() {
        return mSearchEngineVisible;
    }

    public void setTelletraStatus(String statusIdentifier) {
        mTelletraStatus = statusIdentifier;
    }

    public String getTelletraStatus() {
        return mTelletraStatus;
    }

    public void setStatusIcon(int icon) {
        if (mIconView != null) mIconView.setImageResource(icon);
    }

    public void setStatusIconTint(int tint) {}

    public void setStatusIconAccessibilityToast(int toastResId) {}

    public void setStatusIconDescription(int resId) {
        if (mIconView != null && resId != 0) mIconView.setContentDescription(getResources().getString(resId));
    }

    public void setStatusClickListener(View.OnClickListener listener) {
        if (mIconView != null) mIconView.setOnClickListener(listener);
    }

    public View getSecurityButton() {
        return mIconView;
    }

    public void setSeparatorColor(int color) {
        if (mSeparatorView != null) mSeparatorView.setBackgroundColor(color);
    }

    public void setVerboseStatusTextColor(int color) {
        if (mVerboseStatusTextView != null) mVerboseStatusTextView.setTextColor(color);
    }

    public void setVerboseStatusTextVisible(boolean visible) {
        if (mVerboseStatusTextView != null) mVerboseStatusTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVerboseStatusTextWidth(int width) {
        if (mVerboseStatusTextView != null) mVerboseStatusTextView.setMaxWidth(width);
    }

    public void setVerboseStatusTextContent(int resId) {
        if (mVerboseStatusTextView != null && resId != 0) mVerboseStatusTextView.setText(resId);
    }

    public void setAnimationsEnabled(boolean enabled) {}
}
