/*
 * Builds the new tab page's content: a four-column grid of navigation entries loaded through
 * NavViewModel, plus a search box, QR button, voice button and logo whose tints and visibility
 * follow the wallpaper state. onFinishInflate() finds the child views and attaches the adapter.
 * initialize() must run after it, because it wires the click listeners, creates the view model,
 * subscribes the adapter to the model's items and starts a load. The subscription is disposed on
 * detach and recreated on reattach, and each host resume reloads the entries. Tapping an entry
 * either loads its href in the tab or starts it as an Intent action, depending on its type.
 */
package org.chromium.chrome.browser.ntp.v2;

import com.calvatec.widget.MultiClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.HomeNavEntity;
import app.skin.SkinManager;
import app.ui.executor.MainThreadSchedulerHolder;

import com.telletra.search.TelletraSearchActivity;
import com.calvatec.HomeNavAdapter;
import com.calvatec.HomeNavSettingActivity;
import com.calvatec.activity.qr.QRParserActivity;

import homenav.NavRepository;
import homenav.NavViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.ContextMenuManager;
import org.chromium.chrome.browser.ntp.NewTabPageLayout;
import org.chromium.chrome.browser.ntp.NewTabPageView;
import org.chromium.chrome.browser.suggestions.TileGroup;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.widget.displaystyle.UiConfig;
import org.chromium.content_public.browser.LoadUrlParams;

import voice.VoiceInputHelper;

import wallpaper.api.WallpaperConfig;
import wallpaper.api.WallpaperFeatures;

public class TelletraNewTabPageLayout extends NewTabPageLayout
        implements TelletraNTPScrollview.ITelletraNTPScrollviewCallback {

    private static final String TAG = TelletraNewTabPageLayout.class.getSimpleName();

    /**
     * Set only when initialize() receives a non-null tab. onHostActivityResumeWithNative() does
     * nothing until it is set.
     */
    private boolean mInitialized = false;
    private RecyclerView mRecyclerView;
    private HomeNavAdapter mAdapter;
    private NavViewModel mHomeNavViewModel;
    private Tab mTab;
    private Disposable mDisposable;
    private VoiceInputHelper mVoiceDialogManager;
    private TextView mEnterWebsiteCollection;
    private ViewGroup mSearchContainer;
    private ImageView mQRParser;
    private ImageView mVoiceRecord;
    private ImageView mLOGO;

    public TelletraNewTabPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Restores the theme colours on the search box and both icons and always shows the logo. It is
     * used when no wallpaper is visible.
     */
    private void applyDefault(){
        ((RippleDrawable)mSearchContainer.getBackground()).setTint(SkinManager.getColor(getContext(), R.attr.gray_modern));
        mLOGO.setVisibility(VISIBLE);
        mQRParser.getDrawable().setTint(SkinManager.getColor(getContext(), R.attr.scan_ic_color));
        mVoiceRecord.getDrawable().setTint(SkinManager.getColor(getContext(), R.attr.scan_ic_color));
    }


    /**
     * Uses dark icons on a dark wallpaper background and white icons otherwise. mutate() keeps the
     * icon tint from changing other users of the same drawable state. INVISIBLE hides the logo but
     * keeps its space, so the search row does not shift.
     */
    private void applyWallpaper(WallpaperConfig config){
        RippleDrawable drawable = (RippleDrawable) mSearchContainer.getBackground();
        if(config.isDarkBackground()){
            drawable.setTint(Color.parseColor("#1A000000"));
            mQRParser.getDrawable().mutate().setTint(Color.BLACK);
            mVoiceRecord.getDrawable().mutate().setTint(Color.BLACK);
        }else{
            drawable.setTint(Color.parseColor("#34FFFFFF"));
            mQRParser.getDrawable().mutate().setTint(Color.WHITE);
            mVoiceRecord.getDrawable().mutate().setTint(Color.WHITE);
        }
        boolean logoEnabled = WallpaperFeatures.getInstance().isLogoEnabled();
        mLOGO.setVisibility(logoEnabled ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onPreCaptureThumbnail() {
        // do nothing
    }

    @Override
    public boolean onSignalTab(NestedScrollView view, int y) {
        return false;
    }

    @Override
    protected boolean overrideLayout() {
        return true;
    }


    /**
     * Does nothing before initialize() has created the view model.
     */
    private void refreshHomeNAVs() {
        if(null == mHomeNavViewModel){
            return;
        }
        mHomeNavViewModel.start(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The two click functions are instance fields initialised during construction, so they are
        // set by the time inflation finishes. The adapter is also stored in mAdapter here, and
        // subscribeNavItems() relies on that.
        recyclerView.setAdapter(
                mAdapter = new HomeNavAdapter(recyclerView, onItemClickFunction, onItemLongClickFunction, null ,null)
        );
        // A long press on the grid itself opens the navigation settings screen.
        recyclerView.setOnLongClickListener((v) -> {
            HomeNavSettingActivity.start(getContext());
            return true;
        });
        mRecyclerView = recyclerView;
        mSearchContainer = this.findViewById(R.id.ll_search);
        mQRParser = findViewById(R.id.search_button);
        mVoiceRecord = findViewById(R.id.search_voice);
        mLOGO = findViewById(R.id.search_provider_logo);
    }

    @Override
    public boolean enableDetect() {
        if (null == mAdapter) {
            return true;
        }
        return !mAdapter.isFolderShowing();
    }

    /**
     * Clicks are ignored when no tab is set. Type 1 loads href in the tab. Type 2 uses href as an
     * Intent action, and any failure to start it is caught and printed. Other types do nothing.
     */
    private final Function<HomeNavEntity, Void> onItemClickFunction = new Function<HomeNavEntity, Void>() {
        @Override
        public Void apply(HomeNavEntity navEntity) {
            if(getTab(TelletraNewTabPageLayout.this) != null) {
                int linkType = navEntity.type;
                if (linkType == 1) {
                    LoadUrlParams load = new LoadUrlParams(navEntity.href, 2);
                    getTab(TelletraNewTabPageLayout.this).loadUrl(load);
                } else if (linkType == 2) {
                    // 作为 Intent action 打开
                    try {
                        Intent intent = new Intent(navEntity.href);
                        getContext().startActivity(intent);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
            return null;
        }
    };

    /**
     * Opens the settings screen whichever entry was long-pressed.
     */
    private final Function<HomeNavEntity, Void> onItemLongClickFunction = (l) -> {
        HomeNavSettingActivity.start(getContext());
        return null;
    };

    /**
     * With a null tab, only the wallpaper styling is applied and mInitialized stays false. The
     * click listeners capture this tab for later use.
     */
    public void initialize(NewTabPageView.NewTabPageManager manager, Tab tab, TileGroup.Delegate tileGroupDelegate, boolean searchProviderHasLogo, boolean searchProviderIsGoogle, boolean isWallpaperVisible, NewTabPageLayout.ScrollDelegate scrollDelegate, ContextMenuManager contextMenuManager, UiConfig uiConfig) {
        if (null != tab) {
            mTab = tab;
            mVoiceDialogManager = new VoiceInputHelper(tab);
            mSearchContainer.setOnClickListener(v -> TelletraSearchActivity.start(tab.getActivity(), tab.getUrl()));
            mQRParser.setOnClickListener(new MultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    QRParserActivity.Companion.start(tab.getActivity());
                }
            });

            mVoiceRecord.setOnClickListener(v -> {
                if(null != mVoiceDialogManager){
                    mVoiceDialogManager.startVoiceInput(getContext(), (result) -> {
                    });
                }
            });
            ChromeActivity chromeActivity = tab.getActivity();
            if (null != chromeActivity) {
                mHomeNavViewModel = new NavViewModel(new NavRepository(chromeActivity));
                // The adapter is subscribed before the first start() call, so it is already
                // listening when loading begins.
                subscribeNavItems();
                refreshHomeNAVs();

                // Back presses go to this handler, which returns the adapter's dismissFolder()
                // result, or false when there is no adapter.
                chromeActivity.setEXBackPressListener(() -> {
                    if (null != mAdapter) {
                        return mAdapter.dismissFolder();
                    }
                    return false;
                });
            }
            mInitialized = true;
        }
        // Runs even with a null tab, so the initial styling always matches the wallpaper state.
        onWallpaperVisibilityChange(isWallpaperVisible);
    }

    private void subscribeNavItems() {
        // Items are loaded on the io scheduler and delivered to setItems() on the main thread. An
        // error is printed and ends the subscription.
        mDisposable = mHomeNavViewModel
                .getItemsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(mAdapter::setItems, Throwable::printStackTrace);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resubscribes only when an earlier subscription exists and has been disposed, which
        // happens after a detach. An attach before initialize() does nothing here.
        if (null != mHomeNavViewModel && null != mDisposable && mDisposable.isDisposed()) {
            subscribeNavItems();
            refreshHomeNAVs();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops item delivery to the adapter while the view is off screen.
        // onAttachedToWindow() restores it.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean shouldCaptureThumbnail() {
        return true;
    }

    public void onHostActivityResumeWithNative(){
        if(!mInitialized){
            return;
        }
        refreshHomeNAVs();
        // Reloads once immediately and again 100 ms later on the view's message queue.
        postDelayed(() -> refreshHomeNAVs(), 100);
    }

    /**
     * A visible wallpaper applies the wallpaper styling and puts the adapter into edit mode. A
     * hidden one restores the theme styling and turns edit mode off.
     */
    public void onWallpaperVisibilityChange(boolean visible){
        if(visible){
            applyWallpaper(WallpaperFeatures.getInstance());
        }else{
            applyDefault();
        }
        if (null != mAdapter) {
            mAdapter.setEditMode(visible);
        }
    }

    @Override
    public void onWebsiteCollectionTextVisibilityChange(boolean visible) {
        // The text view is only known after setEnterWebsiteCollection(); until then, calls do
        // nothing. When hidden it becomes GONE and takes no space.
        if (mEnterWebsiteCollection == null) {
            return;
        }
        if (visible) {
            mEnterWebsiteCollection.setVisibility(View.VISIBLE);
        } else {
            mEnterWebsiteCollection.setVisibility(View.GONE);
        }
    }

    void setEnterWebsiteCollection(TextView enterTextView) {
        mEnterWebsiteCollection = enterTextView;
    }

    /**
     * Static accessor the anonymous click function uses to read mTab.
     */
    static Tab getTab(TelletraNewTabPageLayout layout){
        return layout.mTab;
    }
}
