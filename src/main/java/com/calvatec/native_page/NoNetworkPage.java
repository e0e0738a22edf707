/*
 * Native error page for either a URL error or a lost network, chosen by the constructor flag. The
 * flag sets the button text, title, image, hint visibility and host string. The image follows the
 * current light or night skin, and the button reloads whichever tab is active when it is clicked.
 */
package com.calvatec.native_page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.skin.SkinManager;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.tab.Tab;

public class NoNetworkPage extends ZcsdBasicNativePage {

    private View mView;

    private Button btnReload;

    private TextView tvTitle;

    private ImageView ivImage;

    private boolean mIsUrlError = false;

    public NoNetworkPage(ChromeActivity activity, NativePageHost host, boolean isUrlError) {
        super(activity, host);
        // The flag is stored before initView because initView branches on it. initView also reads
        // the views assigned in create, so it works only once create has run.
        mIsUrlError = isUrlError;
        initView(activity);
    }

    @Override
    protected void create(ChromeActivity activity, NativePageHost host) {
        mView = activity.getLayoutInflater().inflate(R.layout.zcsd_layout_error, null);
        btnReload = mView.findViewById(R.id.btn_reload);
        tvTitle = mView.findViewById(R.id.tv_error_title);
        ivImage = mView.findViewById(R.id.iv_error_page);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getHost() {
        // The host string is keyed to the same flag that picks the page's content.
        return mIsUrlError? "urlError" : "noNetwork";
    }

    private void initView(ChromeActivity activity) {
        // The skin is read only once here, so a later skin change leaves the image as it was set.
        boolean isLightSkin = SkinManager.isLightSkin(activity);
        if (mIsUrlError) {
            btnReload.setText(R.string.zcsd_refresh_page);
            tvTitle.setText(R.string.zcsd_refresh_hint);
            ivImage.setImageResource(isLightSkin? R.drawable.ic_zcsd_url_error_normal : R.drawable.ic_zcsd_url_error_night);
            mView.findViewById(R.id.tv_error_hint).setVisibility(View.VISIBLE);
        } else {
            btnReload.setText(R.string.zcsd_reload_page);
            tvTitle.setText(R.string.zcsd_reload_hint);
            ivImage.setImageResource(isLightSkin? R.drawable.ic_zcsd_network_error_normal : R.drawable.ic_zcsd_network_error_night);
            mView.findViewById(R.id.tv_error_hint).setVisibility(View.GONE);
        }
        btnReload.setOnClickListener(view -> {
            // The tab is looked up at click time; with no active tab the click does nothing.
            Tab activityTab = activity.getActivityTab();
            if (activityTab != null) {
                activityTab.reload();
            }
        });
    }
}
