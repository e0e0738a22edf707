/*
 * Hosts the home-navigation editing screen. A springboard of current links sits on top, and a
 * draggable bottom sheet holds a tabbed ViewPager of pages from which links can be added.
 * Fragments on those pages reach the screen's HomeNavDataBridge through getDataBridge. Leaving by
 * back or by the top bar waits for the bridge's load flow behind a loading dialog before
 * finishing. onDestroy disposes the subscriptions and reports the link count.
 */
package com.calvatec;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telletra.browser.R;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.widget.impl.SpringBoardView;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.activity.skin.behavior.ViewPagerBottomSheetBehavior;
import com.calvatec.fragment.SlideBookmarkFragment;
import com.calvatec.fragment.SlideHistoryFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import app.ui.executor.MainThreadSchedulerHolder;

import java.util.List;
import java.util.Map;


import org.chromium.base.ApiCompatibilityUtils;

import homenav.RedDotPrefs;

import app.bookmark.ScreenUtils;

import app.homenav.AddShortcutDialog;
import app.homenav.LoadingDialog;
import app.homenav.NavSettingEditor;

import app.nav.HomeNavEntity;

import app.skin.SkinManager;

import com.calvatec.umeng.EventManager;

public class HomeNavSettingActivity extends UglyCommonActivity {
    /**
     * Holds the count subscription and every save-wait subscription; all of them are disposed in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private NavSettingEditor springBoardModel;
    private HomeNavDataBridge dataBridge;
    private ViewPagerBottomSheetBehavior<LinearLayout> sheetBehavior;
    private Dialog menuDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeNavSettingActivity.class));
    }

    private void subscribeCount() {
        // Count changes are observed on the main thread and passed to ignoreCount, which does
        // nothing with them.
        Disposable disposable = dataBridge.getCountChanges().observeOn(MainThreadSchedulerHolder.getMainThread()).subscribe(HomeNavSettingActivity::ignoreCount);
        disposables.add(disposable);
    }

    /**
     * Returns true only when it moved an expanded sheet to collapsed, so the back key is consumed
     * in that case.
     */
    private boolean collapseSheet() {
        if (isSheetExpanded()) {
            sheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    /**
     * Estimates the springboard area's height in pixels: the list top margin, plus four item
     * blocks, plus an 18dp bottom gap. One block is the image height, the 18dp and 10dp gaps, and
     * the text height above the baseline. That text height is -bounds.top, because text bounds are
     * measured from the baseline and have a negative top. With topMargin 20, image 40, gaps 18 and
     * 10 and bounds.top -14, the result is 20 + (40+18+10+14)*4 + 18 = 366.
     */
    private int computeHeaderHeight() {
        Resources resources = this.getResources();
        // list margin top
        int topMargin = resources.getDimensionPixelSize(R.dimen.home_nav_setting_list_top_margin);
        // item image height
        int imageHeight = resources.getDimensionPixelOffset(R.dimen.home_nav_setting_list_item_image_height);
        // item text size
        float textSize = resources.getDimension(R.dimen.home_nav_setting_list_item_text);
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        // The app name is used as sample text to measure glyph height at the item text size.
        String text = resources.getString(R.string.telletra_app_name);
        paint.getTextBounds(text, 0, text.length(), bounds);
        int gap18 = resources.getDimensionPixelOffset(R.dimen.dp_18);
        int gap10 = resources.getDimensionPixelOffset(R.dimen.dp_10);
        int defaultHeight = topMargin
                + (imageHeight + gap18 + gap10 - bounds.top) * 4
                + gap18;
        return defaultHeight;
    }

    @Override
    protected void init() {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 21 the status bar is transparent and content is laid out behind it, keeping any
        // flags already set on the decor view. From API 23 the system UI color also follows
        // whether the current skin is light.
        if (sdkInt >= 21) {
            Window window = getWindow();
            if (window != null) {
                window.setStatusBarColor(Color.TRANSPARENT);
                View decorView = window.getDecorView();
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
                boolean light = sdkInt >= 23;
                View decorRootView = decorView.getRootView();
                if (light) {
                    ApiCompatibilityUtils.setSystemUIColor(decorRootView, SkinManager.isLight(this));
                }
            }
        }
        mTelletraTopBar.setSearchVisibility(View.GONE);
        setTitle(R.string.zcsd_edit);
        // Order matters: setupSpringBoard creates dataBridge and setupBottomSheet creates
        // sheetBehavior, and the callbacks set up by setupPages use both.
        setupSpringBoard();
        setupBottomSheet();
        setupPages();
        findViewById(R.id.go_to_custom).setOnClickListener(this::showCustomDialog);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_home_nav_setting_activity;
    }

    @Override
    protected void onBackClicked(View v) {
        finishWithSave();
    }

    @Override
    public void onBackPressed() {
        // While the springboard is in edit mode the back press is swallowed entirely; otherwise it
        // saves and finishes, like the top-bar back button.
        if (springBoardModel.isInEditMode()) {
            return;
        }
        finishWithSave();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed first; the editor's link count is then sent as the count
        // statistic of an analytics event.
        disposeAll();
        Map<String, Object> stats = new ArrayMap<>();
        stats.put("count", springBoardModel.getCount());
        EventManager.onEvent(getApplicationContext(), "3021", stats);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An expanded sheet takes the back key first and collapses. Only when the sheet is not
        // expanded does the key go on to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (collapseSheet()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Stops the bridge's sync whenever the activity pauses, as the custom page fragment also
        // does.
        dataBridge.stopSync();
        super.onPause();
    }

    private static void ignoreCount(Integer type) {

    }

    private boolean isSheetExpanded() {
        return ViewPagerBottomSheetBehavior.STATE_EXPANDED == sheetBehavior.getState();
    }

    private int getPeekMinHeight() {
        return getResources().getDimensionPixelSize(R.dimen.dp_65);
    }

    /**
     * The page count comes from the titles array, while getItem accepts only positions 0 to 3. The
     * array must therefore hold at most four titles, or getItem throws.
     */
    private void setupPages() {
        String[] titles = this.getResources().getStringArray(R.array.home_page_edit_titles);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The visible page changed, so the sheet's scrolling child is invalidated. The
                // selected index follows the page only while the sheet is expanded; at other times
                // the sheet callback holds it at -1.
                sheetBehavior.invalidateScrollingChild();
                if (isSheetExpanded()) {
                    dataBridge.setSelectedIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new RecommendFragment();
                    case 1:
                        return SlideBookmarkFragment.newInstance(false);
                    case 2:
                        return SlideHistoryFragment.newInstance(false);
                    case 3:
                        return new HomeNavCustomFragment();
                    default:
                        throw new RuntimeException("invalid position : " + position);
                }
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // A selected tab's text turns #4060FF and an unselected one #A1A1A1. This only has an
        // effect on tabs that carry the custom TextViews set below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    tv.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                    tv.setTextColor(Color.parseColor("#4060FF"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    tv.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                    tv.setTextColor(Color.parseColor("#A1A1A1"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager builds the tabs from the adapter's titles, so the custom views are
        // attached afterwards. The first tab starts in the selected color because the pager opens
        // on page 0.
        tabLayout.setupWithViewPager(viewPager);
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView titleTv = new TextView(this);
                titleTv.setText(titles[i]);
                if (i == 0) {
                    titleTv.setTextColor(Color.parseColor("#4060FF"));
                } else {
                    titleTv.setTextColor(Color.parseColor("#A1A1A1"));
                }
                titleTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                titleTv.setTextSize(16);
                tab.setCustomView(titleTv);
            }
        }
        View mask = findViewById(R.id.mask);
        mask.setOnClickListener(this::onMaskClick);
        // The mask takes clicks only while the sheet is fully expanded, and a click collapses the
        // sheet. Its alpha follows the slide offset, so it fades in as the sheet rises.
        mask.setClickable(false);
        sheetBehavior.addBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                boolean expanded = ViewPagerBottomSheetBehavior.STATE_EXPANDED == newState;
                mask.setClickable(expanded);
                if (expanded) {
                    dataBridge.setSelectedIndex(viewPager.getCurrentItem());
                } else {
                    dataBridge.setSelectedIndex(-1);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                mask.setAlpha(slideOffset);
            }
        });
    }

    private void onMaskClick(View v) {
        collapseSheet();
    }

    private void setupSpringBoard() {
        SpringBoardView springBoardView = findViewById(R.id.spring_board);
        // linkRemover and linkReplacer are method references on this activity, so they read
        // dataBridge at call time, after the next line has assigned it.
        springBoardModel = new NavSettingEditor(springBoardView, linkRemover, linkReplacer);
        dataBridge = new HomeNavDataBridge(this, springBoardModel);
        subscribeCount();
        // Invoked directly so the manager reloads its data as soon as the springboard exists.
        dataBridge.onCreate();
    }

    private void setupBottomSheet() {
        LinearLayout bottomSheet = findViewById(R.id.bottom_sheet_content);
        sheetBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        ViewGroup.MarginLayoutParams layoutParams;
        int screenHeight = ScreenUtils.getScreenHeight(this);
        int peekMinHeight = getPeekMinHeight();
        int headerHeight = computeHeaderHeight();
        // The sheet peeks just below the springboard area but never lower than the dp_65 minimum.
        // With a 2000 px screen and a 366 px header the peek is 1634 px, and the sheet itself is
        // set to 70% of the screen, 1400 px.
        int peekHeight = screenHeight - headerHeight;
        sheetBehavior.setPeekHeight(Math.max(peekMinHeight, peekHeight));
        // The cast requires the sheet's parent to be a CoordinatorLayout.
        layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.height = (int) (screenHeight * 0.7f);
        bottomSheet.setLayoutParams(layoutParams);
    }

    /**
     * Creates the add-shortcut dialog on first use and reuses it afterwards; a click while it is
     * already showing does nothing.
     */
    private void showCustomDialog(View target) {
        if (menuDialog == null) {
            menuDialog = new AddShortcutDialog().createDialog(this);
            menuDialog.show();
            return;
        } else if (menuDialog.isShowing()) {
            return;
        }
        menuDialog.show();
    }

    private Dialog createDialog() {
        LoadingDialog dialog = new LoadingDialog(this, findViewById(R.id.home_nav_setting_root));
        return dialog.getDialog();
    }

    /**
     * A pending URL, if set, is marked with a red dot before leaving. The activity then finishes
     * as soon as the bridge's load flow emits, whatever the emitted value.
     */
    private void finishWithSave() {
        if (!TextUtils.isEmpty(pendingUrl)) {
            RedDotPrefs.setRedDot(this, pendingUrl);
        }
        Dialog dialog = createDialog();
        disposables.add(dataBridge.getLoadFlow().observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(done -> onSaveDone(dialog, done), Throwable::printStackTrace));
    }

    /**
     * Starts empty, so finishWithSave marks nothing unless setPendingUrl was called.
     */
    private String pendingUrl = "";

    /**
     * @param url will be redDot handled
     */
    public void setPendingUrl(String url) {
        pendingUrl = url;
    }

    private void disposeAll() {
        disposables.dispose();
    }

    /*----------------------------------- callbacks -------------------------------------*/

    private final Function<HomeNavEntity, Boolean> linkRemover = this::deleteLink;

    /**
     * Together with linkRemover, this is handed to NavSettingEditor in setupSpringBoard, so the
     * editor can delete one item or replace the whole link list through the bridge.
     */
    private final Function<List<HomeNavEntity>, Void> linkReplacer = this::replaceLinksFromList;

    private Boolean deleteLink(HomeNavEntity item) {
        return dataBridge.deleteItem(item);
    }

    private Void replaceLinksFromList(List<HomeNavEntity> links) {
        dataBridge.replaceLinks(links);
        // Void has no instances, so null is the only value that can be returned.
        return null;
    }

    private void onSaveDone(Dialog dialog, Boolean done) {
        dialog.dismiss();
        this.finish();
    }

    /** @return nullable */
    public HomeNavDataBridge getDataBridge() {
        // Null until init has run setupSpringBoard; HomeNavCustomFragment reads it in onAttach.
        return dataBridge;
    }
}
