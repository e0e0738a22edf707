/*
 * Contract for an overlay control that can be attached, shown or hidden, and that reports clicks
 * to its listeners.
 */
package org.chromium.chrome.browser.fullscreen.v2.temporary_view;

import android.view.View;

public interface ITemporaryCtrl {

    void attach();

    void detach();

    void setVisibility(int visibility);

    int getVisibility();

    void addOnClickListener(View.OnClickListener onClickListener);

}
