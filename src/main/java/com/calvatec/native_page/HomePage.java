/*
 * Builds the new-tab page. It inflates the home layout, adds a header tied to the active tab,
 * fills that header asynchronously with site navigation from HomeModel, and picks the
 * search-provider logo from a saved preference id. The page registers itself on the default
 * EventBus in initialize and unregisters in destroy, so those two calls must stay paired. While
 * registered, any posted SearchEngineBean.Search event reloads the captured tab on the main
 * thread. getView, getTitle and getHost hand the inflated layout, the localized title and a fixed
 * host name to the native page framework.
 */
package com.calvatec.native_page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telletra.browser.R;
import com.calvatec.bean.HomeBean;
import com.calvatec.bean.SearchEngineBean;
import com.calvatec.net.model.CallBack;
import com.calvatec.net.model.HomeModel;
import com.calvatec.view.TabHeaderItemLayout;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.tab.Tab;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页页面，即打开新标签页时显示的页面
 */
public class HomePage extends ZcsdBasicNativePage {

    private ViewGroup mView;
    private String mTitle;

    private Tab mTab;
    private TabHeaderItemLayout mTabHeaderItemLayout;

    public HomePage(ChromeActivity activity, NativePageHost host) {
        super(activity, host);
    }

    @Override
    protected void initialize(ChromeActivity activity, NativePageHost host) {
        EventBus.getDefault().register(this);
        //页面标题
        mTitle = activity.getResources().getString(R.string.button_new_tab);

        //初始化View
        mView = (ViewGroup) activity.getLayoutInflater().inflate(com.calvatec.R.layout.zcsd_layout_home, null);

        // The event handler below reloads mTab, so the tab must be captured here before any
        // search-engine event can arrive.
        mTab = host.getActiveTab();
        mTabHeaderItemLayout = new TabHeaderItemLayout(activity);
        mTabHeaderItemLayout.setTab(mTab);
        mView.addView(mTabHeaderItemLayout);

        //设置网站列表数据
        HomeModel.getHomeList(new CallBack<HomeBean>() {
            @Override
            public void success(HomeBean homeBean) {
                // Runs only when HomeModel reports success, meaning a non-null body, non-null data
                // and a code of at least 1. The failure branch does nothing, so on failure the
                // header gets no list from this call.
                mTabHeaderItemLayout.setData(homeBean.getNav());
            }

            @Override
            public void failure(Throwable t) {

            }
        }, activity.getApplicationContext());

        // Falls back to id 1 when the preference was never written. 1 is not a listed case, so it
        // lands in the default logo branch.
        onSearchEngineChanged(ContextUtils.getAppSharedPreferences()
                .getInt("shared_pref_search_engine_id", 1));
    }

    /**
     * 搜索引擎改变回调事件
     *
     * @param search 搜索引擎
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEngineChanged(SearchEngineBean.Search search) {
        //重新加载地址使得搜索引擎URL动态生效
        mTab.reload();
    }

    /**
     * The int overload only swaps the logo image and never reloads the tab. Ids 2 to 5 map to
     * specific logos; any other id, including 0 or a negative one, uses the default.
     */
    private void onSearchEngineChanged(int id) {
        ImageView search_provider_logo =
            mTabHeaderItemLayout.findViewById(com.calvatec.R.id.search_provider_logo);
        switch (id) {
            case 2:
                search_provider_logo.setImageResource(com.calvatec.R.mipmap.zcsd_ic_logo_sougou);
                break;
            case 3:
                search_provider_logo.setImageResource(com.calvatec.R.mipmap.zcsd_ic_logo_360);
                break;
            case 4:
                search_provider_logo.setImageResource(com.calvatec.R.mipmap.zcsd_ic_logo_bing);
                break;
            case 5:
                search_provider_logo.setImageResource(com.calvatec.R.mipmap.zcsd_ic_logo_google);
                break;
            default://百度
                search_provider_logo.setImageResource(com.calvatec.R.mipmap.zcsd_baidu_logo);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Pairs with the register call in initialize. Without it, the bus keeps a reference to
        // this page and would still reload its tab after the page is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getHost() {
        return "newtab";
    }
}
