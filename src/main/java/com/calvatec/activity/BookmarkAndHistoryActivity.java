/*
 * Hosts bookmark and history lists as two fragments in one container and switches between them as
 * tabs. init reuses fragments found by tag or adds new ones, then shows bookmarks first. onClick
 * swaps fragment visibility, tab underline and label colors. mCheckIndex records the visible tab,
 * so repeat taps are ignored and back presses go to that fragment's canBack check.
 */
package com.calvatec.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.fragment.BookmarkFragment;
import com.calvatec.fragment.HistoryFragment;
import com.calvatec.umeng.EventManager;

public class BookmarkAndHistoryActivity extends BaseActivity implements View.OnClickListener {

	private BookmarkFragment mBookmarkFragment;
	private HistoryFragment mHistoryFragment;
	private FragmentManager fm;
	private static final int INDEX_BOOKMARKS = 0;
	private static final int INDEX_HISTORY = 1;
	private static final String TAG_BOOKMARKS = "bookmarks";
	private static final String TAG_HISTORY = "history";
	/**
	 * Index of the visible tab; onClick and onBackPressed both branch on it, so it has to change
	 * together with fragment visibility.
	 */
	private int mCheckIndex = INDEX_BOOKMARKS;
	private View tabLine1;
	private View tabLine2;
	private TextView tvHistory;
	private TextView tvBookmarks;

	public static void start(Context context) {
		Intent intent = new Intent(context, BookmarkAndHistoryActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void init() {
		setTitle(R.string.zcsd_bookmarks_history);
		fm = getSupportFragmentManager();
		// Looking fragments up by tag first reuses any the fragment manager restored after
		// recreation, instead of adding a second copy of each to fl_content.
		mBookmarkFragment = (BookmarkFragment) fm.findFragmentByTag(TAG_BOOKMARKS);
		mHistoryFragment = (HistoryFragment) fm.findFragmentByTag(TAG_HISTORY);
		FragmentTransaction transaction = fm.beginTransaction();
		if (mBookmarkFragment == null) {
			mBookmarkFragment = new BookmarkFragment();
			transaction.add(R.id.fl_content, mBookmarkFragment, TAG_BOOKMARKS);
		}
		if (mHistoryFragment == null) {
			mHistoryFragment = new HistoryFragment();
			transaction.add(R.id.fl_content, mHistoryFragment, TAG_HISTORY);
		}
		// Both fragments stay added and only visibility toggles, so each keeps its state while
		// hidden.
		transaction.hide(mHistoryFragment);
		transaction.show(mBookmarkFragment);
		mCheckIndex = INDEX_BOOKMARKS;
		transaction.commit();
		tvBookmarks = (TextView) findViewById(R.id.tv_bookmarks);
		tvHistory = (TextView) findViewById(R.id.tv_history);
		tabLine1 = findViewById(R.id.view_tab1);
		tabLine2 = findViewById(R.id.view_tab2);
		findViewById(R.id.ll_bookmarks).setOnClickListener(this);
		findViewById(R.id.ll_history).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_bookmarks) {
			// Tapping the tab already shown does nothing, and no analytics event is sent.
			if(mCheckIndex == INDEX_BOOKMARKS){
				return;
			}
			EventManager.onEvent(this,"4011");
			mCheckIndex = INDEX_BOOKMARKS;
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mHistoryFragment);
			transaction.show(mBookmarkFragment);
			mBookmarkFragment.showTitle();
			transaction.commit();
			tabLine1.setVisibility(View.VISIBLE);
			tabLine2.setVisibility(View.INVISIBLE);
			tvBookmarks.setTextColor(getResources().getColor(R.color.zcsd_blue_color));
			tvHistory.setTextColor(getResources().getColor(R.color.zcsd_default_text_color));
		} else if (v.getId() == R.id.ll_history) {
			if(mCheckIndex == INDEX_HISTORY){
				return;
			}
			EventManager.onEvent(this,"4012");
			mCheckIndex = INDEX_HISTORY;
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mBookmarkFragment);
			transaction.show(mHistoryFragment);
			mHistoryFragment.showTitle();
			transaction.commit();
			tabLine1.setVisibility(View.INVISIBLE);
			tabLine2.setVisibility(View.VISIBLE);
			tvBookmarks.setTextColor(getResources().getColor(R.color.zcsd_default_text_color));
			tvHistory.setTextColor(getResources().getColor(R.color.zcsd_blue_color));

		}
	}

	@Override
	public void onBackPressed() {
		// Back leaves the screen only when the visible fragment's canBack returns true; otherwise
		// the press is consumed with no effect here.
		if(mCheckIndex == INDEX_BOOKMARKS && mBookmarkFragment.canBack()){
			super.onBackPressed();
		}
		if(mCheckIndex == INDEX_HISTORY && mHistoryFragment.canBack()){
			super.onBackPressed();
		}
	}

	/**
	 * 打开网站
	 * @param url 网址
	 */
	public void openWebsite(String url) {
		// A VIEW intent limited to this app's own package, with extras asking for a new tab, so
		// the link opens in this app rather than another one.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.putExtra("com.android.browser.application_id", getPackageName());
		intent.putExtra("create_new_tab", true);
		intent.setPackage(getPackageName());
		startActivity(intent);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.zcsd_activity_bookmark_history;
	}
}
