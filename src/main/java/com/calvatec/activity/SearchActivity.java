/*
 * Full-screen search input that returns a URL to its caller. start launches for
 * SEARCH_REQUEST_CODE with the current URL. onCreate pre-fills that URL unless it is the new tab
 * page, opens the keyboard after a short delay, and fetches the chosen search engine. Each text
 * change rebuilds the suggestion list from the typed key alone or from remote suggestions. Picking
 * a row or pressing Go passes text to openWebsite, which qualifies it as a URL or builds a search
 * URL, stores it as the result and closes.
 */
package com.calvatec.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calvatec.R;
import com.calvatec.adapter.SearchListAdapter;
import com.calvatec.bean.SearchEngineBean;
import com.calvatec.net.model.CallBack;
import com.calvatec.net.model.HomeModel;
import com.calvatec.net.model.SearchSuggestionModel;
import com.calvatec.umeng.EventManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.omnibox.suggestions.AutocompleteController;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.chromium.chrome.browser.search_engines.TemplateUrlService;

public class SearchActivity extends AppCompatActivity {

	private EditText editSearch;
	private RecyclerView mRecyclerView;
	private List<String> mData;
	private SearchListAdapter mSearchListAdapter;
	private View ivClear;
	private SearchSuggestionModel mSearchSuggestionModel;
	private boolean mSearchSuggestEnabled;
	public static final int SEARCH_REQUEST_CODE = 20010;
	/**
	 * Read from app preferences under shared_pref_search_engine_id, defaulting to 1, and matched
	 * against the ids HomeModel returns.
	 */
	private int mSearchEngineId;
	private List<SearchEngineBean.Search> mSearchEngineList;
	/**
	 * Search URL prefix ending in the keyword parameter and "=", set asynchronously by
	 * getSearchEngine; while it is null, getUrlForSearchQuery falls back to TemplateUrlService.
	 */
	private String mSearchUrl;

	public static void start(Activity activity, String url, View v){
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("url",url);
		// The shared-element transition named "share" needs Lollipop or later and a source view;
		// otherwise a custom animation with no animation resources is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && v != null) {
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
					v, "share");
			activity.startActivityForResult(intent, SEARCH_REQUEST_CODE,options.toBundle());
		} else {
			ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(activity,
					0, 0);
			activity.startActivityForResult(intent,SEARCH_REQUEST_CODE, options.toBundle());
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zcsd_activity_search);
		mSearchEngineId = ContextUtils.getAppSharedPreferences().getInt("shared_pref_search_engine_id", 1);
		getSearchEngine();
		mSearchSuggestionModel = new SearchSuggestionModel();
		editSearch = (EditText) findViewById(R.id.edit_search);
		mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
		ivClear = findViewById(com.telletra.browser.R.id.iv_clear);
		String url = getIntent().getStringExtra("url");
		// The new tab page URL is left out of the box; any other URL is pre-filled with the clear
		// button shown. The url extra is dereferenced here, so callers must supply it.
		if(!url.equals("chrome-native://newtab/")){
			editSearch.setText(url);
			ivClear.setVisibility(View.VISIBLE);
		}
		findViewById(com.telletra.browser.R.id.tv_cancel).setOnClickListener(v -> {
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
			onBackPressed();
		});
		SearchActivity activity = this;
		ivClear.setOnClickListener(v -> {
			EventManager.onEvent(activity,"3006");
			editSearch.setText("");
		});
		editSearch.requestFocus();
		// The keyboard is toggled after 200 ms on a timer thread, and the task cancels its timer
		// so the thread ends after that one run.
		Timer timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run() {
				timer.cancel();
				InputMethodManager inputMgr = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMgr.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
			}
		},200L);
		editSearch.setOnEditorActionListener((v, actionId, event) -> {
			if(actionId == EditorInfo.IME_ACTION_GO){
				String text = activity.editSearch.getText().toString().trim();
				// Going with empty text or the unchanged pre-filled URL just closes without
				// setting a result.
				if(TextUtils.isEmpty(text) || url.equals(text)){
					activity.onBackPressed();
				}else{
					activity.openWebsite(text);
				}
				return true;
			}
			return false;
		});
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The list is rebuilt from empty on every change, and the adapter key is cleared
				// before it is set to the trimmed text.
				mData.clear();
				mSearchListAdapter.setKey("");
				if(!TextUtils.isEmpty(s)){
					String key = s.toString().trim();
					mSearchListAdapter.setKey(key);
					findViewById(R.id.view_line).setVisibility(View.VISIBLE);
					findViewById(com.telletra.browser.R.id.iv_clear).setVisibility(View.VISIBLE);
					// With suggestions turned off, the only row is the typed key itself.
					if(!mSearchSuggestEnabled){
						mData.add(key);
						mSearchListAdapter.notifyDataSetChanged();
						return;
					}
					mSearchSuggestionModel.getSearchSuggestion(new CallBack<String[]>() {
						@Override
						public void success(String[] strings) {
							// Responses can arrive after the text has changed again; a result is
							// dropped unless its key still matches the current trimmed text, so
							// older requests do not add rows to a newer list.
							if (!key.equals(editSearch.getText().toString().trim())) {
								return;
							}
							mData.addAll(Arrays.asList(strings));
							mSearchListAdapter.notifyDataSetChanged();
						}

						@Override
						public void failure(Throwable throwable) {
							// On failure the typed key is still offered as the only row, under the
							// same check.
							if (!key.equals(editSearch.getText().toString().trim())) {
								return;
							}
							mData.add(key);
							mSearchListAdapter.notifyDataSetChanged();
						}
					}, key);
				}else {
					mSearchListAdapter.notifyDataSetChanged();
					findViewById(R.id.view_line).setVisibility(View.GONE);
					findViewById(com.telletra.browser.R.id.iv_clear).setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The watcher is registered after the pre-fill setText, so the initial URL triggers no
		// suggestion request. mData and the adapter are created here, before any typing can reach
		// the watcher.
		initRecycler();
		mSearchSuggestEnabled = PrefServiceBridge.getInstance().isSearchSuggestEnabled();
	}

	private void getSearchEngine(){
		HomeModel.getSearchEngine(new CallBack<SearchEngineBean>() {
			@Override
			public void success(SearchEngineBean searchEngineBean) {
				mSearchEngineList = searchEngineBean.getSearch();
				if (mSearchEngineList != null && !mSearchEngineList.isEmpty()) {
					for (SearchEngineBean.Search mSearchEngine : mSearchEngineList) {
						// Builds url&keyword= or url&operation_account&keyword= when an operation
						// account is set; with keyword q, a later query "a b" becomes ...&q=a%20b.
						if (mSearchEngine.getId() == mSearchEngineId) {
							if (TextUtils.isEmpty(mSearchEngine.getOperation_account())) {
								mSearchUrl = mSearchEngine.getUrl() + "&" + mSearchEngine.getKeyword() + "=";
							} else {
								mSearchUrl = mSearchEngine.getUrl() + "&" + mSearchEngine.getOperation_account() + "&" + mSearchEngine.getKeyword() + "=";
							}
						}
					}
				}
			}

			@Override
			public void failure(Throwable throwable) {

			}
		},getApplicationContext());
	}

	private void initRecycler(){
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mData = new ArrayList<>();
		// Each row's tag holds its text, which a click passes to openWebsite.
		mSearchListAdapter = new SearchListAdapter(mData,v -> openWebsite((String) v.getTag()));
		mRecyclerView.setAdapter(mSearchListAdapter);
	}

	/**
	 * 将输入转换为网址并返回给调用方
	 * @param text 输入内容
	 */
	public void openWebsite(String text) {
		// Input that qualifies as a URL is used as given; otherwise it is treated as a search
		// query.
		String url = AutocompleteController.nativeQualifyPartialURLQuery(text);
		if(url == null){
			url = getUrlForSearchQuery(text);
		}
		Intent intent = new Intent();
		intent.putExtra("url",url);
		setResult(RESULT_OK,intent);
		onBackPressed();
	}

	/**
	 * 拼接搜索地址
	 * @param query 搜索条目
	 */
	private String getUrlForSearchQuery(String query) {
		if (mSearchUrl != null) {
			// Uri.encode percent-escapes spaces and reserved characters before the query is
			// appended.
			return mSearchUrl+Uri.encode(query);
		} else {
			TemplateUrlService searchengine = TemplateUrlService.getInstance();
			return searchengine.getUrlForSearchQuery(query);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Every close, including those from openWebsite and cancel, runs no enter animation and
		// activity_close_exit as the exit animation.
		overridePendingTransition(0, com.telletra.browser.R.anim.activity_close_exit);
	}
}
