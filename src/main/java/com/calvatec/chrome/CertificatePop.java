/*
 * Builds a drop-down popup that describes a tab's connection security: an icon, title and
 * description chosen from a numeric state, a link to the site's settings page, and a collapsible
 * panel holding the certificate chain. Each show call first rebinds the views for the given tab
 * and then anchors the popup below a view. The state comes either from the security level reported
 * for the tab's web contents or from a caller-supplied level mapped to the same numbering. The
 * certificate content is built on the first expand and cleared on dismiss, so the next showing
 * rebuilds it for the current tab.
 */
package com.calvatec.chrome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.umeng.EventManager;

import org.chromium.base.ContextUtils;
import org.chromium.base.StrictModeContext;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.page_info.CertificateChainHelper;
import org.chromium.chrome.browser.page_info.CertificateViewer;
import org.chromium.chrome.browser.preferences.PreferencesLauncher;
import org.chromium.chrome.browser.preferences.website.SingleWebsitePreferences;
import org.chromium.chrome.browser.ssl.SecurityStateModel;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public class CertificatePop {
    private View mSummaryBG;
    private Space mSummarySP;
    private ImageView mStateIcon;
    private TextView mStateTitle;
    private TextView mStateDescription;
    private TextView mSettingTitle;

    private ImageView mBookIcon;
    private TextView mBookTitle;
    private ImageView mExpand;
    private ScrollView scrollView;
    private View bookRegion;
    /**
     * Created after findViews has wired the views, wrapping the inflated layout at full width and
     * content height.
     */
    private final PopupWindow mPopup;
    
    public CertificatePop(Context context) {
        View popView = LayoutInflater.from(context).inflate(R.layout.zcsd_layout_certificate, null);
        findViews(popView);
        mPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero turns off the popup's enter and exit animation.
        mPopup.setAnimationStyle(0);
        // Resets the expand arrow and removes the certificate view, so a later expand rebuilds the
        // content instead of showing the previous tab's chain.
        mPopup.setOnDismissListener(() -> {
            mExpand.setRotation(0f);
            if (scrollView != null)
                scrollView.removeAllViews();
        });
    }

    public void show(View v, Tab tab) {
        bindPopWindow(tab);
        mPopup.showAsDropDown(v);
    }

    /**
     * Takes a caller-supplied level instead of querying the tab; bindPopWindow(Tab, int) maps that
     * level to a state.
     */
    public void show(View v, Tab tab, int connSecLevel) {
        bindPopWindow(tab, connSecLevel);
        mPopup.showAsDropDown(v);
    }
    
    public boolean isShowing() {
        if (mPopup == null) return false;
        return mPopup.isShowing();
    }

    public void dismiss() {
        if (mPopup == null) return;
        mPopup.dismiss();
    }

    private void bindPopWindow(Tab tab, int connSecLevel) {
        // 将传入的连接级别映射为安全状态值
        int state;
        // Worked mapping: 0 becomes 3 and shows the secure icon, texts and certificate row. 1
        // becomes 5 and shows the dangerous variants with the row hidden. -1 stays -1 and, like
        // any other input mapped to 0, falls to the default branches, giving the unknown icon, the
        // warning texts and no row.
        switch (connSecLevel) {
            case -1:
                state = -1;
                break;
            case 0:
                state = 3;
                break;
            case 1:
                state = 5;
                break;
            default:
                state = 0;
                break;
        }

        setStateIcon(state);
        setStateTitle(state);
        setStateDescription(state);
        // Listeners are replaced on every bind so they capture the tab passed to this show, not an
        // earlier one.
        mSettingTitle.setOnClickListener(v -> siteSettingClick(tab));
        // The summary background and spacer start hidden; they appear only while the certificate
        // panel is expanded.
        mSummaryBG.setVisibility(View.GONE);
        mSummarySP.setVisibility(View.GONE);
        setBookVisibility(state);
        // Toggles the panel by its current visibility. From gone it opens, turns the arrow half a
        // turn and builds the certificate view if the scroll view is still empty; from visible it
        // closes. Any other visibility is left untouched. Any exception raised while building or
        // adding the content is caught and printed.
        bookRegion.setOnClickListener(v -> {
            try {
                int visibility = scrollView.getVisibility();
                switch (visibility) {
                    case View.GONE:
                        mExpand.setRotation(180f);
                        mSummarySP.setVisibility(View.VISIBLE);
                        mSummaryBG.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.VISIBLE);

                        // Content is built only once per showing, because the dismiss listener
                        // empties the scroll view again.
                        if (scrollView.getChildCount() == 0) {
                            LinearLayout content = getCertificate(tab);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            scrollView.addView(content, params);
                            scrollView.scrollTo(0, 0);
                        }
                        // Reports an analytics event each time the panel is opened.
                        EventManager.onEvent(ContextUtils.getApplicationContext(), "3024");
                        break;
                    case View.VISIBLE:
                        mExpand.setRotation(0f);
                        mSummarySP.setVisibility(View.GONE);
                        mSummaryBG.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Every bind leaves the panel collapsed, so a fresh showing always opens with the
        // certificate hidden.
        scrollView.setVisibility(View.GONE);
    }

    /**
     * Same binding as the overload above, except the state comes straight from the security level
     * reported for the tab's web contents, with no remapping.
     */
    private void bindPopWindow(Tab tab) {
        int state = SecurityStateModel.getSecurityLevelForWebContents(tab.getWebContents());

        setStateIcon(state);
        setStateTitle(state);
        setStateDescription(state);
        mSettingTitle.setOnClickListener(v -> siteSettingClick(tab));
        mSummaryBG.setVisibility(View.GONE);
        mSummarySP.setVisibility(View.GONE);
        setBookVisibility(state);
        bookRegion.setOnClickListener(v -> {
            try {
                int visibility = scrollView.getVisibility();
                switch (visibility) {
                    case View.GONE:
                        mExpand.setRotation(180f);
                        mSummarySP.setVisibility(View.VISIBLE);
                        mSummaryBG.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.VISIBLE);

                        if (scrollView.getChildCount() == 0) {
                            LinearLayout content = getCertificate(tab);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            scrollView.addView(content, params);
                            scrollView.scrollTo(0, 0);
                        }
                        EventManager.onEvent(ContextUtils.getApplicationContext(), "3024");
                        break;
                    case View.VISIBLE:
                        mExpand.setRotation(0f);
                        mSummarySP.setVisibility(View.GONE);
                        mSummaryBG.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        scrollView.setVisibility(View.GONE);
    }

    private void setStateIcon(int state) {
        // States 2 to 4 share the secure resources, 5 uses the dangerous one, and 0, 1 and any
        // other value use the unknown one; setStateTitle and setStateDescription follow the same
        // grouping.
        switch (state) {
            case 2:
            case 3:
            case 4:
                mStateIcon.setImageResource(R.mipmap.ic_telletra_certificate_save_small);
                break;
            case 5:
                mStateIcon.setImageResource(R.mipmap.ic_telletra_certificate_dangious_small);
                break;
            case 0:
            case 1:
            default:
                mStateIcon.setImageResource(R.mipmap.ic_telletra_certificate_unknown_small);
                break;
        }
    }

    private void setStateTitle(int state) {
        switch (state) {
            case 2:
            case 3:
            case 4:
                mStateTitle.setText(R.string.zcsd_certificate_connect_state_secure);
                break;
            case 5:
                mStateTitle.setText(R.string.zcsd_certificate_connect_state_dangerous);
                break;
            case 0:
            case 1:
            default:
                mStateTitle.setText(R.string.zcsd_certificate_connect_state_warnning);
                break;
        }
    }

    private void setStateDescription(int state) {
        switch (state) {
            case 2:
            case 3:
            case 4:
                mStateDescription.setText(R.string.zcsd_certificate_connect_description_secure);
                break;
            case 5:
                mStateDescription.setText(R.string.zcsd_certificate_connect_description_dangerous);
                break;
            case 0:
            case 1:
            default:
                mStateDescription.setText(R.string.zcsd_certificate_connect_description_warnning);
                break;
        }
    }

    private void setBookVisibility(int state) {
        // Only states 2 to 4 show the certificate row's icon, title and arrow; every other state
        // hides them.
        switch (state) {
            case 2:
            case 3:
            case 4:
                mBookIcon.setVisibility(View.VISIBLE);
                mBookTitle.setVisibility(View.VISIBLE);
                mExpand.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 0:
            case 1:
            default:
                mBookIcon.setVisibility(View.GONE);
                mBookTitle.setVisibility(View.GONE);
                mExpand.setVisibility(View.GONE);
                break;
        }
    }

    private void siteSettingClick(Tab tab) {
        Activity activity = tab.getActivity();
        // Without an activity there is nothing to start the settings page from, so the click is
        // ignored.
        if (activity == null) return;

        // Opens the single-site settings page for the tab's current URL; the disk-read allowance
        // lasts only for the try-with-resources block around startActivity.
        Intent intent = PreferencesLauncher.createIntentForSettingsPage(
                tab.getActivity(), SingleWebsitePreferences.class.getName(),
                SingleWebsitePreferences.createFragmentArgsForSite(tab.getUrl()));
        // Starting the settings activity reads from disk.
        try (StrictModeContext ctx = StrictModeContext.allowDiskReads()) {
            activity.startActivity(intent);
        }
    }

    private LinearLayout getCertificate(Tab tab) {
        // Returns null when the tab has no activity, no web contents or no certificate chain;
        // otherwise CertificateViewer builds a layout from the chain's byte arrays.
        ChromeActivity activity = tab.getActivity();
        if (activity == null) return null;

        WebContents webContents = tab.getWebContents();
        if (webContents == null) return null;

        byte[][] certChain = CertificateChainHelper.getCertificateChain(webContents);
        if (certChain == null) return null;

        CertificateViewer certificateViewer = new CertificateViewer(activity);
        return certificateViewer.createCertificateContent(certChain);
    }

    /**
     * Looks up every view the popup binds. The outside-area listener reads mPopup at click time,
     * and by then the constructor has assigned it.
     */
    private void findViews(View popView) {
        mSummaryBG = popView.findViewById(R.id.bg_summary);
        mStateIcon = (ImageView) popView.findViewById(R.id.state_icon);
        mStateTitle = (TextView) popView.findViewById(R.id.state_title);
        mStateDescription = (TextView) popView.findViewById(R.id.state_description);
        mSettingTitle = (TextView) popView.findViewById(R.id.setting_title);
        mBookIcon = (ImageView) popView.findViewById(R.id.book_icon);
        mBookTitle = (TextView) popView.findViewById(R.id.book_title);
        mExpand = (ImageView) popView.findViewById(R.id.expand);
        mSummarySP = (Space) popView.findViewById(R.id.summary_space);
        scrollView = (ScrollView) popView.findViewById(R.id.book_content);
        bookRegion = popView.findViewById(R.id.book_region);
        popView.findViewById(R.id.out_site).setOnClickListener( v -> {
            if (mPopup != null)
                mPopup.dismiss();
        });
    }
}
