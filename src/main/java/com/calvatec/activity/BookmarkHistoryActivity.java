/*
 * Hosts the bookmark and history lists as two ViewPager2 pages, with a TabLayout set as the top
 * bar's title. The current tab index lives in the BookmarkAndHistoryStateProvider singleton. The
 * tab listener writes it, and the search, back, choose-all and more-menu handlers read it to pick
 * a fragment from fragments. Fragments call back through updateSearchBar, exitSearch,
 * setMoreButtonVisible and refreshBookmarkFragments. Login state is observed from onResume until
 * onPause, and onDestroy queues a bookmark sync when a user is signed in.
 */
package com.calvatec.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import lorsanix.BookmarkSyncer;

import com.telletra.browser.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.bean.BookmarkAndHistoryStateProvider;
import com.calvatec.bean.UserBean;
import com.calvatec.fragment.BaseSlideFragment;
import com.calvatec.fragment.SlideBookmarkFragment;
import com.calvatec.fragment.SlideHistoryFragment;
import com.calvatec.view.BookmarkMoreMenuView;
import com.calvatec.widget.TelletraTopBar;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import app.login.UserSession;

import app.search.TopBarSearchListener;

import com.calvatec.utils.toast.ToastManager;

public class BookmarkHistoryActivity extends UglyCommonActivity implements TelletraTopBar.SearchListener {

    /**
     * Its length is the adapter's page count, and its order must match fragments: index 0 is
     * bookmarks, index 1 is history.
     */
    final static int[] tabTitles = new int[]{R.string.zcsd_bookmarks, R.string.zcsd_history_tab};
    private ViewPager2 viewPager;
    private TabLayoutMediator tabMediator;
    /**
     * Login-state observation, disposed in onPause and replaced in onResume.
     */
    private Disposable subscription;
    /**
     * Both fragments are created once with the activity, or taken from the ones the adapter
     * restored. The adapter hands out these same instances, so the search, back and menu
     * handlers can reach them by index.
     */
    final List<BaseSlideFragment> fragments = Arrays.asList(SlideBookmarkFragment.newInstance(true),
            SlideHistoryFragment.newInstance(true));
    /**
     * Called by TabLayoutMediator for each tab; position indexes tabTitles directly.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    private TopBarSearchListener topBarHelper;

    @Override
    public void onSearchTextChanged(TelletraTopBar topBar, String text) {
        // The index comes from the shared provider, not from viewPager, so it depends on
        // onTabSelected having stored it first.
        int index = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        BaseSlideFragment fragment = fragments.get(index);
        fragment.onQueryChanged(text);
    }

    @Override
    public void onSearchStateChanged(TelletraTopBar topBar, boolean open, boolean manual, String query) {
        // Swiping is turned off while search is open, so the page cannot change under an active
        // query.
        viewPager.setUserInputEnabled(!open);
        int index = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        BaseSlideFragment fragment = fragments.get(index);
        fragment.onOperation(open, manual, query);
    }

    @Override
    public String onGetSearchHint(Resources resources) {
        return null;
    }

    public boolean isEditing() {
        return mTelletraTopBar.isSearchOpen();
    }

    public void exitSearch() {
        mTelletraTopBar.hideKeyboardIfActive();
    }


    public void refreshBookmarkFragments() {
        int count = fragments.size();
        // Only bookmark fragments are refreshed; the history fragment is skipped by the type
        // check.
        for (int i = 0; i < count; i++) {
            BaseSlideFragment fragment = fragments.get(i);
            if (fragment instanceof SlideBookmarkFragment) {
                ((SlideBookmarkFragment) fragment).refreshBookmarks();
            }
        }
    }

    public void setMoreButtonVisible(int visibility) {
        setMoreVisibility(visibility);
    }

    public void updateSearchBar(boolean open, boolean manual, String query) {
        if (open) {
            mTelletraTopBar.openSearch();
        } else {
            mTelletraTopBar.closeSearch(manual, query);
        }
    }

    @Override
    protected void init() {
        initSystemUIState();
        setDividerVisibility(View.GONE);
        setTitle(R.string.zcsd_bookmarks_history);
        mTelletraTopBar.setSearchIcon(R.drawable.ic_bookmark_bar_search);
        mTelletraTopBar.setHostGroup((ViewGroup)findViewById(android.R.id.content));
        mTelletraTopBar.addListener(this);
        setMoreVisibility(R.drawable.ic_bookmark_bar_more, View.VISIBLE);
        // onBackPressed uses this helper to learn whether search is showing.
        topBarHelper = new TopBarSearchListener(mTelletraTopBar);
        TabLayout layout = (TabLayout) getLayoutInflater().inflate(R.layout.zcsd_topbar_tablayout, null);
        mTelletraTopBar.setCustomTitle(layout);
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                // The index is stored before anything else here, so every handler that reads it
                // sees the new tab.
                BookmarkAndHistoryStateProvider.getInstance().setCurrentIndex(tabIndex);
                BaseSlideFragment fragment = fragments.get(tabIndex);
                // While the fragment is in edit mode, the back icon becomes a close icon and the
                // choose-all label follows whether every row is selected. Otherwise the normal
                // back icon is restored.
                if (fragment.isEditMode()) {
                    setBack(R.drawable.ic_bookmark_edit_close, false);
                    setChooseAllLabel(!fragment.isAllSelected());
                } else {
                    setBack(R.drawable.ic_zcsd_back, true);
                    // Only the bookmark tab updates its visibility, and only outside edit mode.
                    if (tabIndex == 0) {
                        ((SlideBookmarkFragment)fragment).updateCurrentVisibility();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // FragmentStateAdapter tags the fragments it restores "f" plus the item id, which equals
        // the position since getItemId is not overridden. Swapping in the restored instances keeps
        // fragments pointing at the fragments actually on screen after recreation. This has to run
        // before setAdapter.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof BaseSlideFragment) {
                fragments.set(i, (BaseSlideFragment) restored);
            }
        }
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Hands out the list's own instance instead of building a new one, so index
                // lookups elsewhere reach the displayed fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });

        tabMediator = new TabLayoutMediator(layout, viewPager, BookmarkHistoryActivity::setTabTitle);
        // Attached after the adapter is set, since the mediator builds its tabs from that adapter.
        tabMediator.attach();

        Intent intent = getIntent();
        // This action opens on the history page. Changing pages selects tab 1, which stores index
        // 1 in the provider.
        if (intent != null && TextUtils.equals(intent.getAction(), "telletra.home.nav.history")) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        // While search is visible, back returns here without closing the activity.
        if (topBarHelper.isSearchVisible()) return;
        int index = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        BaseSlideFragment fragment = fragments.get(index);
        if (fragment == null) {
            super.onBackPressed();
            return;
        }

        // The activity only closes when the current fragment's onBackPressed returns true.
        // Otherwise the press has no effect here.
        if (index == 0 && fragment.onBackPressed()) {
            super.onBackPressed();
        }
        if (index == 1 && fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mTelletraTopBar.removeListener(this);
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
        }
        super.onDestroy();
        // Runs after super.onDestroy, and queues the sync only when a current user exists.
        UserBean user = UserSession.getInstance().getCurrentUser();
        if (user != null) {
            BookmarkSyncer.enqueueDataSync(this, user.getCode(), user.getUid(), user.isSynced(), "");
        }
    }

    @Override
    protected void onChooseAllClicked(View v) {
        int index = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        BaseSlideFragment fragment = fragments.get(index);
        // The label gets the negation of what toggleAllSelected returns, matching onTabSelected,
        // which passes the negation of isAllSelected.
        boolean checkable = !fragment.toggleAllSelected();
        setChooseAllLabel(checkable);
    }

    @Override
    protected void onMoreClicked(View v) {
        // The index is fixed when the menu opens, so its actions reach that tab's fragment even if
        // the tab changes before a choice is made.
        final int index = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        final int otherIndex = index == 0 ? 1 : 0;
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        BookmarkMoreMenuView view = new BookmarkMoreMenuView(this);
        view.setOnSortListener(new BookmarkMoreMenuView.SortListener() {
            @Override
            public void onNewFolder() {
                BaseSlideFragment fragment = fragments.get(index);
                fragment.onNewFolder();
                popupWindow.dismiss();
            }

            @Override
            public void onMultiSelect() {
                BaseSlideFragment fragment = fragments.get(index);
                fragment.onMultiSelect();
                popupWindow.dismiss();
            }

            @Override
            public void onSortChanged(int sort) {
                BaseSlideFragment fragment = fragments.get(index);
                if (fragment instanceof SlideBookmarkFragment) {
                    ((SlideBookmarkFragment) fragment).sortBy(sort);
                }
                popupWindow.dismiss();
            }
        });

        // otherIndex is non-zero only when index is 0. The bookmark tab hides multi-select and
        // sort in edit mode and otherwise restores the sort choice. The history tab gets the
        // compact layout.
        if (otherIndex != 0) {
            BaseSlideFragment fragment = fragments.get(index);
            if (fragment instanceof SlideBookmarkFragment) {
                if (((SlideBookmarkFragment)fragment).isEditMode()) {
                    view.hideMultiSelectAndSort();
                } else {
                    view.restoreSortSelection();
                }
            }
        } else {
            view.showCompactLayout();
        }

        popupWindow.setContentView(view);
        // Touching outside the popup dismisses it; each action above dismisses it after acting.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v);
    }


    @Override
    public void onPause() {
        if (subscription != null) {
            subscription.dispose();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The old observation is disposed before subscribing again, so only one stays active.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = UserSession.getInstance().observeLoginState(this);
    }

    /**
     * Opens the uri in this app in a new tab. The intent is restricted to this package and carries
     * the app id. Any throwable, from a bad uri or a failed launch, shows a toast instead.
     */
    public void openWebsite(String uri) {
        try {
            getWindow().setWindowAnimations(R.style.windowAnimStyle);
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
            intent.putExtra("create_new_tab", true);
            intent.setPackage(getPackageName());
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            ToastManager.getInstance().showText(this, "url 不合法，无法打开网页");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bookmark_history;
    }

}
