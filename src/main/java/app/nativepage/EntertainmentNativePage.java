/*
 * A Chromium native page that fetches a list of hot categories over Retrofit and shows one
 * HotFragment per category in a tabbed ViewPager. initialize inflates the layout and starts the
 * first fetch, and onShown and matching page loads fetch again. Each in-flight call is kept in
 * pendingCalls until its callback runs, so that onDestroyed and destroy can cancel it. Fragments
 * get their content through loadData, which reads the hotClasses list stored by the latest
 * successful response.
 */
package app.nativepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.telletra.browser.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvatec.bean.HotClass;
import com.calvatec.bean.HotContent;
import com.calvatec.bean.HotResponseMessage;
import com.calvatec.native_page.DataloadCallback;
import com.calvatec.native_page.fragments.HotFragment;
import com.calvatec.native_page.fragments.adapter.HotViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.tab.Tab;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.HotService;
import app.network.ApiFactory;
import app.qrscan.NativePage;

public class EntertainmentNativePage extends NativePage implements DataloadCallback {

    /**
     * One fragment per category, in the same order as hotClasses; the pager adapter is built over
     * this list.
     */
    private final ArrayList<HotFragment> fragments = new ArrayList<>();
    private View view;
    private ViewPager viewPager;
    /**
     * Replaced by each successful response and null until the first one arrives, which loadData
     * treats as no data.
     */
    private ArrayList<HotClass> hotClasses;
    // Set on first use: the superclass constructor already loads, before field initializers run.
    private List<Call<HotResponseMessage>> pendingCalls;
    /**
     * Cached AppBarLayout height; 0 means no positive height has been seen yet.
     */
    private int appBarHeight = 0;

    public EntertainmentNativePage(ChromeActivity activity, NativePageHost host) {
        super(activity, host);
    }

    private void loadHotData() {
        // Captured before the request so that the callback can reach the hosting activity's
        // fragment manager.
        Context context = getView().getContext();
        Call<HotResponseMessage> hotCall = ApiFactory.createMainService(HotService.class)
                .getHotList();
        if (pendingCalls == null) pendingCalls = new ArrayList<>();
        // Registered before enqueue so that a cancel issued before the response arrives can still
        // find the call.
        pendingCalls.add(hotCall);
        hotCall.enqueue(new Callback<HotResponseMessage>() {
                    @Override
                    public void onResponse(@NonNull Call<HotResponseMessage> call,
                                           @NonNull Response<HotResponseMessage> response) {
                        // Untracked first, whatever the outcome, so the list holds only calls that
                        // are still in flight.
                        pendingCalls.remove(call);
                        final HotResponseMessage hotResponseMessage = response.body();
                        // A null body, for example on an error status, leaves the current tabs and
                        // data untouched.
                        if (hotResponseMessage != null) {
                            hotClasses = hotResponseMessage.getData().getList();
                            // Only counts are compared. With 4 existing fragments and 4 new
                            // categories the fragments are kept and refreshed against the
                            // just-stored hotClasses. With 3 fragments and 5 categories, all 5 are
                            // rebuilt.
                            if (fragments.size() == hotClasses.size()) {
                                for (HotFragment hotFragment : fragments) {
                                    hotFragment.refreshData();
                                }
                            } else {
                                fragments.clear();
                                for (int i = 0; i < hotResponseMessage.getData().getList().size(); i++) {
                                    fragments.add(HotFragment.newInstance(hotClasses.get(i).getName(),
                                            EntertainmentNativePage.this));
                                }
                                // Any HotFragment still registered with the activity from an
                                // earlier adapter is removed before the new adapter attaches its
                                // own.
                                FragmentManager manage = ((FragmentActivity) context).getSupportFragmentManager();
                                List<Fragment> fragmentListTmp = manage.getFragments();
                                FragmentTransaction transaction = manage.beginTransaction();
                                for (Fragment fragmentTmp : fragmentListTmp) {
                                    if (fragmentTmp instanceof HotFragment) {
                                        transaction.remove(fragmentTmp);
                                    }
                                }
                                // Committed synchronously so the removals finish before setAdapter
                                // starts adding the new fragments; state loss is tolerated if the
                                // activity has already saved its state.
                                transaction.commitNowAllowingStateLoss();
                                viewPager.setAdapter(new HotViewPagerAdapter(manage, fragments));
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<HotResponseMessage> call, @NonNull Throwable t) {
                        // A failure only untracks the call: nothing is retried and the existing
                        // tabs stay as they are.
                        pendingCalls.remove(call);
                    }
                });
    }

    private void updateAppBarHeight(AppBarLayout appBarLayout, int verticalOffset) {
        // Keeps the first positive height seen. A measured 0 leaves appBarHeight at 0 so that a
        // later call tries again, and once 180 is stored, later heights are ignored.
        int h = appBarHeight <= 0 ? appBarLayout.getHeight() : appBarHeight;
        if (h > 0) {
            appBarHeight = h;
        }
    }

    @Override
    public ArrayList<HotContent> loadData(String hotName) {
        if (hotClasses == null) {
            return new ArrayList<>();
        }

        // Returns the first category whose name equals hotName (two nulls compare equal under
        // TextUtils.equals). Null entries are skipped, and a name with no match yields a new empty
        // list.
        for (HotClass hotClassTmp : hotClasses) {
            if (hotClassTmp != null && TextUtils.equals(hotName, hotClassTmp.getName())) {
                new StringBuilder().append("loadData: hotClass.getData = ").append(hotClassTmp.getData().size());
                return hotClassTmp.getData();
            }
        }

        return new ArrayList<>();
    }

    @Override
    protected void initialize(ChromeActivity activity, NativePageHost host) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent; onDestroyed removes it from any parent it is later added to.
        view = inflater.inflate(R.layout.zcsd_layout_entertainment, null);

        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar);
        // The cast picks the OnOffsetChangedListener overload, because the method reference would
        // fit both listener types that AppBarLayout accepts.
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) this::updateAppBarHeight);

        //viewpager
        viewPager = view.findViewById(R.id.viewpager);
        // Keeps up to 4 pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // The tabs follow whatever adapter is set on the pager later, once the first response
        // arrives.
        tabLayout.setupWithViewPager(viewPager);

        // The fetch starts only after viewPager is assigned, since the response callback installs
        // the adapter on it.
        loadHotData();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onDestroyed(Tab tab) {
        // Cancelled first so that no callback can rebuild fragments on a page that is being torn
        // down.
        cancelPendingCalls();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // Same HotFragment cleanup as in the response handler, but committed asynchronously.
        FragmentManager manage = ((FragmentActivity) getView().getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manage.beginTransaction();
        for (Fragment fragmentTmp : manage.getFragments()) {
            if (fragmentTmp instanceof HotFragment) {
                transaction.remove(fragmentTmp);
            }
        }
        transaction.commitAllowingStateLoss();
        // Superclass teardown runs last, after this page's view and fragments are released.
        super.onDestroyed(tab);
    }

    @Override
    public void onPageLoadStarted(Tab tab, String url) {
        // Refetches only when the load targets exactly this page's native URL, trailing slash
        // included.
        if (TextUtils.equals(url, "chrome-native://entertainment/")) {
            loadHotData();
        }
    }

    @Override
    public void onShown(Tab tab, int type) {
        // Every show starts a new fetch; overlapping requests are each tracked and cancelled on
        // their own.
        loadHotData();
    }

    @Override
    public String getHost() {
        return "entertainment";
    }

    @Override
    public void destroy() {
        // Only stops network work; the view and fragments are released in onDestroyed.
        cancelPendingCalls();
    }

    private void cancelPendingCalls() {
        // Iterates over a copy so that removals made by callbacks during cancelling cannot disturb
        // the loop; clear then drops anything left in the list.
        for (Call<HotResponseMessage> pendingCall : new ArrayList<>(pendingCalls)) {
            pendingCall.cancel();
        }
        pendingCalls.clear();
    }

    @Override
    public String getTitle() {
        return "";
    }
}
