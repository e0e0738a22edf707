// Stand-in for Chromium's StatusView: the icon area at the start of the location bar. The program's subclass
// carries the certificate and search-engine icons; these members are what the host's mediator drives.
package org.chromium.chrome.browser.omnibox.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatusView extends LinearLayout {
    protected ImageView mIconView;
    protected TextView mVerboseStatusTextView;
    protected View mSeparatorView;
    protected View mStatusExtraSpace;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoadCertificate() {}
    public void endLoadCertificate(int safeLevel) {}
    public void setSearchEngineVisible(boolean enable) {}
    public boolean isSearchEngineVisible() { return false; }
    public void setTelletraStatus(String statusIdentifier) {}
    public void setStatusIconTint(int tint) {}
    public void setStatusClickListener(View.OnClickListener listener) {}
    public View getSecurityButton() { return mIconView; }
    public void setStatusIcon(int icon) {}
    public void setStatusIconAccessibilityToast(int isToast) {}
    public void setStatusIconDescription(int resId) {}
    public void setSeparatorColor(int color) {}
    public void setVerboseStatusTextColor(int color) {}
    public void setVerboseStatusTextVisible(boolean visible) {}
    public void setVerboseStatusTextWidth(int width) {}
    public void setVerboseStatusTextContent(int resId) {}
    public void setAnimationsEnabled(boolean enabled) {}
}
