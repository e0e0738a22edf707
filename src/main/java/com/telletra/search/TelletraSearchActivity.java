/*
 * Runs a search screen that is started for a result: the user types a query or URL, or picks a
 * suggestion, a history tag or clipboard text, and the screen turns it into a URL and hands both
 * text and URL back to the caller before closing. Each text change rebuilds the suggestion list,
 * which holds either the typed query alone or fetched suggestions, depending on the browser's
 * search-suggest setting. An empty box instead shows up to six saved history tags, kept as one
 * delimited string in app shared preferences. Searches made through suggestions, history tags, the
 * clipboard bar, the search button or the GO key pass through openWebsite, which loads engine data
 * with RxJava, and then through finishWithResult, which records history and closes through
 * onBackPressed.
 */
package com.telletra.search;

import com.calvatec.widget.CustomDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ScreenUtils;
import app.skin.DrawableTints;
import app.skin.SkinManager;
import app.ui.executor.MainThreadSchedulerHolder;

import com.telletra.browser.R;
import com.telletra.search.domain.SearchEngineManager;
import com.telletra.search.domain.SearchEngineRepository;
import com.telletra.search.domain.SearchModel;
import com.google.android.material.internal.FlowLayout;
import com.calvatec.activity.common.BaseActivity;
import com.calvatec.adapter.SearchListAdapter;
import com.calvatec.widget.LinearItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import keyboard.KeyboardShortcutManager;

import net.ellazo.ResultCallback;
import net.ellazo.StringArrayFetcher;

import com.calvatec.umeng.EventManager;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;
import org.chromium.chrome.browser.omnibox.suggestions.AutocompleteController;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;
import org.chromium.chrome.browser.profiles.Profile;

import statusbar.StatusBarUtils;

/**
 * 搜索界面
 */
public class TelletraSearchActivity extends BaseActivity {
    /**
     * Preference key for the history, stored as one string in which every entry is followed by
     * "&_:".
     */
    final static String SHARED_PREF_SEARCH_HISTORY = "shared_pref_search_history";

    private ImageView logoImage;
    private TextView logoText;
    private View enginesView;
    private View copyView;
    private TextView copyText;
    private View historyView;
    private FlowLayout historyLayout;
    private EditText searchInput;
    private RecyclerView recyclerView;

    private Handler handler;
    private StringArrayFetcher suggestionFetcher;
    private SearchListAdapter adapter;
    /**
     * In-memory history, newest first and capped at six by saveHistory; it is filled once by
     * setupHistory and must exist before the text watcher or updateHistoryVisibility runs.
     */
    private List<String> historyList;
    /**
     * The same list object is passed to the adapter in setupRecyclerView, so the text watcher
     * edits it in place and then calls notifyDataSetChanged instead of handing the adapter a new
     * list.
     */
    private List<String> suggestionItems;

    /**
     * Holds the subscriptions made by openWebsite and loadEngines; onDestroy disposes them so late
     * results do not reach a destroyed screen.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Widest a single history tag may be, in pixels; it stays -1 until computeTagWidth runs, which
     * has to happen before setupHistory builds the tags.
     */
    private int maxTagWidth = -1;

    /**
     * One-shot timer that opens the soft keyboard shortly after launch; onDestroy also cancels it
     * in case the screen closes before it fires.
     */
    private Timer keyboardTimer;

    /**
     * 搜索内容是否需要加上搜索建议，和浏览页面的设置一致
     */
    private boolean suggestEnabled;

    /**
     * Starts the screen with request code 20010; zero animation resources mean no enter or exit
     * animation. The "url" extra fills the input box unless it is the new tab page address.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, TelletraSearchActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, 20010,
                ActivityOptionsCompat.makeCustomAnimation(activity, 0, 0).toBundle());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance closes at once instead of being rebuilt, so the screen only lives
        // through a fresh launch.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        // Reading the suggest setting and qualifying URLs both call into the native browser, so
        // the screen closes if native startup has not finished.
        if (!ChromeBrowserInitializer.getInstance().hasNativeInitializationCompleted()) {
            finish();
            return;
        }
        // If reading the setting throws, the error is printed and the screen closes.
        try {
            suggestEnabled = PrefServiceBridge.getInstance().isSearchSuggestEnabled();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            finish();
            return;
        }

        // Must come before setupHistory, which applies maxTagWidth to each tag.
        computeTagWidth();
        initSystemUIState();
        setContentView(R.layout.telletra_activity_search);
        final View rootView = findViewById(R.id.activity_search_content);
        // Pushes the content down by the status bar height so it does not sit under the status
        // bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(this);
        rootView.setLayoutParams(params);

        suggestionFetcher = new StringArrayFetcher();
        searchInput = findViewById(R.id.edit_search);
        recyclerView = findViewById(R.id.rv_list);
        logoImage = findViewById(R.id.iv_logo);
        logoText = findViewById(R.id.tv_logo);
        enginesView = findViewById(R.id.layout_engines);
        SearchEngineChoiceView choiceView = enginesView.findViewById(R.id.engines);
        choiceView.setListener(this::onEngineSelected);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Closes the keyboard on the first touch of the list; returning false leaves
                // scrolling and row clicks to the list.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        View clearView = findViewById(R.id.iv_clear);
        View searchView = findViewById(R.id.tv_search);
        String url = getIntent().getStringExtra("url");
        // The new tab page address leaves the box empty and the search button disabled; any other
        // value is put in the box and shows the clear button.
        if (!TextUtils.equals("chrome-native://newtab/", url)) {
            searchInput.setText(url);
            clearView.setVisibility(View.VISIBLE);
        } else {
            searchView.setEnabled(false);
        }
        ImageView backIcon = findViewById(R.id.iv_back);
        Drawable backDrawable = backIcon.getDrawable();
        DrawableTints.setTintAttr(backDrawable, this, R.attr.vector_main_color);

        backIcon.setOnClickListener(this::onBackClick);
        clearView.setOnClickListener(this::onClearInputClick);
        searchInput.requestFocus();
        // 启动页面时延迟弹出软键盘
        keyboardTimer = new Timer();
        // Runs on the timer's own thread after 200 ms and cancels that timer, so the thread ends
        // after this single run.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) TelletraSearchActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                keyboardTimer.cancel();
            }
        }, 200);

        searchView.setOnClickListener(this::onSearchClick);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change first empties the list and the adapter's query, then refills them
                // according to whether the trimmed text is empty.
                suggestionItems.clear();
                adapter.setQuery("");
                String query = s.toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    adapter.setQuery(query);
                    historyLayout.setVisibility(View.GONE);
                    historyView.setVisibility(View.GONE);
                    searchView.setEnabled(true);
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_clear).setVisibility(View.VISIBLE);

                    // With suggestions switched off, the only row is the typed query. The early
                    // return skips the checkClipboard call at the end of the method, so it is
                    // called here instead.
                    if (!suggestEnabled) {
                        suggestionItems.add(query);
                        adapter.notifyDataSetChanged();
                        checkClipboard();
                        return;
                    }

                    // Results come back through the callback; on error the typed query becomes the
                    // only row, and on success the fetched strings are appended as they are.
                    suggestionFetcher.fetchArray(new ResultCallback<String[]>() {
                        @Override
                        public void onError(Throwable error) {
                            suggestionItems.add(query);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onSuccess(String[] result) {
                            suggestionItems.addAll(Arrays.asList(result));
                            adapter.notifyDataSetChanged();
                        }
                    }, query);

                } else {
                    // Empty text: the cleared list is redrawn and hidden, search is disabled, and
                    // the history area shows again if there are saved entries.
                    adapter.notifyDataSetChanged();
                    findViewById(R.id.iv_clear).setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    searchView.setEnabled(false);
                    updateHistoryVisibility();
                }
                // checkClipboard hides the clipboard bar first and shows it only when the box is
                // empty, so typing hides the bar.
                checkClipboard();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setupRecyclerView();
        setupHistory();
        logoText.setOnClickListener(this::onTitleClick);
        logoImage.setOnClickListener(this::onIconClick);
        ApiCompatibilityUtils.setStatusBarColor(getWindow(), SkinManager.getColor(this, R.attr.gray_modern));
        adapter.setArrowClickListener(this::onArrowClick);
        findViewById(R.id.view_bg).setOnClickListener(this::onBackgroundClick);

        copyView = findViewById(R.id.ll_copy_view);
        copyText = findViewById(R.id.tv_copy_text);
        if (SkinManager.isDark(this)) {
            copyText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.copy_text_night_color, getTheme()));
        }

        // The icon and the bar share one listener; onCopyClick tells them apart by view id.
        findViewById(R.id.iv_input_copy).setOnClickListener(clickListener);
        copyView.setOnClickListener(clickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the engine icon reflects an engine chosen elsewhere; the
        // clipboard check waits 500 ms after resume.
        loadEngines();
        setupInput();
        handler = new Handler();
        handler.postDelayed(this::checkClipboard, 500);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (keyboardTimer != null) {
            keyboardTimer.cancel();
        }
        KeyboardShortcutManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open engine panel and only otherwise finishes with the close
        // animation. finishWithResult hides the panel first so that its call here actually
        // finishes.
        if (enginesView.getVisibility() == View.VISIBLE) {
            enginesView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.activity_close_exit);
        }
    }

    /**
     * zip emits once both sources have emitted, pairing the full engine list with the current
     * engine; an error from either source ends the stream with that error.
     */
    @SuppressLint("CheckResult")
    private static @NonNull ObservableSource<Pair<List<SearchModel>, SearchModel>> buildSearchPair(SearchEngineRepository repository) {
        return Observable.zip(repository.loadAllEngines(),
                repository.loadCurrentEngine(),
                Pair::new);
    }

    /**
     * Strips a known engine prefix from URL-like input: each engine's search URL with an empty
     * query is tried in list order, and the first one found inside the input is removed (every
     * occurrence) to get the search terms, which are then searched with the current engine. Input
     * that is an engine's empty-query URL followed by "cats" yields "cats". If nothing matches,
     * the qualified URL is returned unchanged.
     */
    private void onModelsLoaded(final String userInput, final String url, Pair<List<SearchModel>, SearchModel> result) {
        List<SearchModel> list = result.first;
        SearchModel currentModel = result.second;
        String searchText = null;
        for (SearchModel model : list) {
            String temp = model.getSearchUrl("");
            if (userInput.contains(temp)) {
                searchText = userInput.replace(temp, "");
                break;
            }
        }

        if (searchText == null) {
            finishWithResult(userInput, url);
        } else {
            finishWithResult(searchText, currentModel.getSearchUrl(searchText));
        }
    }

    /**
     * If the engine data cannot be loaded, the input and its qualified URL are returned as they
     * are.
     */
    private void onSuggestError(final String userInput, final String url, Throwable throwable) {
        finishWithResult(userInput, url);
    }

    /**
     * Input that does not qualify as a URL is searched with the current engine.
     */
    private void onModelSelected(final String userInput, SearchModel result) {
        finishWithResult(userInput, result.getSearchUrl(userInput));
    }

    /**
     * Used only when the current engine cannot be loaded. The fixed URL with the query is passed
     * on as the result.
     */
    private void onModelError(final String userInput, Throwable throwable) {
        finishWithResult(userInput, "https://m.baidu.com/s?&from=YOUR_PARTNER_ID&word=" + userInput);
    }

    /**
     * A non-null result from nativeQualifyPartialURLQuery means the input is treated as a URL,
     * which takes the engine-prefix path; otherwise the input becomes a query for the current
     * engine. Results are observed on the main thread because the handlers update views and finish
     * the screen, and both success and error end in finishWithResult.
     */
    public void openWebsite(final String userInput) {
        String searchUrl = AutocompleteController.nativeQualifyPartialURLQuery(userInput);
        Disposable disposable;
        if (searchUrl != null) {
            disposable = SearchEngineManager.Companion.getInstance().initialize(this)
                    .flatMap(TelletraSearchActivity::buildSearchPair)
                    .observeOn(MainThreadSchedulerHolder.getMainThread())
                    .subscribe(result -> onModelsLoaded(userInput, searchUrl, result), throwable -> onSuggestError(userInput, searchUrl, throwable));
        } else {
            disposable = SearchEngineManager.Companion.getInstance().initialize(this)
                    .flatMap(SearchEngineRepository::loadCurrentEngine)
                    .observeOn(MainThreadSchedulerHolder.getMainThread())
                    .subscribe(result -> onModelSelected(userInput, result), throwable -> onModelError(userInput, throwable));
        }
        disposables.add(disposable);
    }

    /**
     * History records the search text, not the URL. Hiding the engine panel first makes
     * onBackPressed finish instead of just closing the panel.
     */
    private void finishWithResult(String searchText, String url) {
        saveHistory(searchText);
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("searchText", searchText);
        setResult(RESULT_OK, intent);
        enginesView.setVisibility(View.GONE);
        onBackPressed();
    }

    @SuppressLint("CheckResult")
    private void loadEngines() {
        Disposable disposable = SearchEngineManager.Companion.getInstance().initialize(this)
                .flatMap(SearchEngineRepository::loadCurrentEngine)
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(this::showEngineIcon, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    /**
     * Nothing is stored when the profile is not recording history. A repeated text leaves the list
     * and its order unchanged, and a seventh entry drops the oldest, which is last. The list ["b",
     * "a"] is stored as "b&_:a&_:"; apply writes in the background.
     */
    private void saveHistory(String searchText) {
        if (!Profile.getLastUsedProfile().isRecordHistory()) {
            return;
        }
        if (historyList.contains(searchText)) {
            return;
        }
        historyList.add(0, searchText);
        if (historyList.size() > 6) {
            historyList.remove(historyList.size() - 1);
        }
        StringBuilder builder = new StringBuilder();
        for (String aHistoryList : historyList) {
            builder.append(aHistoryList).append("&_:");
        }
        ContextUtils.getAppSharedPreferences().edit()
                .putString(SHARED_PREF_SEARCH_HISTORY, builder.toString())
                .apply();
    }

    private void searchInputText() {
        openWebsite(searchInput.getText().toString().trim());
    }

    /**
     * Builds one tag for each saved entry in stored order, newest first; tapping a tag searches
     * its text.
     */
    private void setupHistory() {
        historyLayout = findViewById(R.id.fl_history);
        historyView = findViewById(R.id.ll_history);
        findViewById(R.id.iv_clear_history).setOnClickListener(this::onClearHistoryClick);
        historyList = loadHistory();
        for (String s : historyList) {
            View view = View.inflate(this, R.layout.zcsd_search_tab, null);
            TextView textView = view.findViewById(R.id.tv_tag);
            textView.setText(s);
            textView.setMaxWidth(maxTagWidth);
            view.setOnClickListener(v -> onHistoryTagClick(s, v));
            historyLayout.addView(view);
        }
        updateHistoryVisibility();
    }

    private void computeTagWidth() {
        // Subtracts 40 dp from the screen width and halves the rest, so two tags fit on one row;
        // on a 1080 px screen at density 3, 40 dp is 120 px, giving 480 px per tag.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 39 + 1, getResources().getDisplayMetrics());
        maxTagWidth = (ScreenUtils.getScreenWidth(this) - padding) / 2;

    }

    private void updateHistoryVisibility() {
        if (historyList.size() > 0) {
            historyView.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyView.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A small-icon resource of 0 means the engine has no icon, so its name is shown as text
     * instead.
     */
    private void showEngineIcon(SearchModel model) {
        int res = model.smallResource();
        if (res == 0) {
            String name = model.name(this);
            logoText.setText(name);
            logoText.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.GONE);
        } else {
            logoImage.setImageResource(res);

            logoImage.setVisibility(View.VISIBLE);
            logoText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard only while the input box is its active target.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive(searchInput)) {
            imm.hideSoftInputFromWindow(
                    searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Splitting "b&_:a&_:" gives ["b", "a"]; Java's split drops the trailing empty piece, and
     * blank pieces are skipped as well.
     */
    private List<String> loadHistory() {
        List<String> list = new ArrayList<>();
        String history = ContextUtils.getAppSharedPreferences()
                .getString(SHARED_PREF_SEARCH_HISTORY, "");
        if (TextUtils.isEmpty(history)) {
            return list;
        }
        String[] split = history.split("&_:");
        for (String s : split) {
            if (!s.trim().isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * commit writes synchronously, and the in-memory list and tag views are cleared only if the
     * write succeeds, so the screen does not show an empty history that is still stored.
     */
    private void clearHistory() {
        if (ContextUtils.getAppSharedPreferences().edit()
                .putString(SHARED_PREF_SEARCH_HISTORY, "").commit()) {
            historyLayout.removeAllViews();
            historyList.clear();
            updateHistoryVisibility();
        }
    }

    /**
     * Shows the first clip item with non-empty text, but only while the box is empty and the text
     * differs from the last clip offered. That text is saved under "copy_text", so the same clip
     * is offered once. Any exception is printed and the bar stays hidden. Focus is requested again
     * at the end so the box keeps input.
     */
    private void checkClipboard() {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager.getPrimaryClip();
            copyView.setVisibility(View.GONE);
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    String text = item.getText().toString();
                    String lastCopyTxt = ContextUtils.getAppSharedPreferences().getString("copy_text", "");
                    if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(searchInput.getText().toString()) && !TextUtils.equals(lastCopyTxt, text)) {
                        copyView.setVisibility(View.VISIBLE);
                        copyText.setText(text);
                        ContextUtils.getAppSharedPreferences().edit().putString("copy_text", text).apply();
                        EventManager.onEvent(this, "3013");
                        break;
                    }
                }
            }
            searchInput.setFocusable(true);
            searchInput.setFocusableInTouchMode(true);
            searchInput.requestFocusFromTouch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupInput() {
        KeyboardShortcutManager.getInstance().attach(getWindow());
        KeyboardShortcutManager.getInstance().addEditTexts(searchInput);
    }

    private void setupRecyclerView() {

        // Adds a 0.5 dp divider after every row, including the last, in the skin's gray.
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(this)
                .setSizeDp(0.5f)
                .setColor(SkinManager.getColor(this, R.attr.gray_modern))
                .setIncludeLast(true)
                .build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        suggestionItems = new ArrayList<>();
        adapter = new SearchListAdapter(suggestionItems, this::onSuggestionClick);
        recyclerView.setAdapter(adapter);
    }

    private void onSuggestionClick(View view) {
        // Each suggestion row carries its text as the view tag.
        String text = (String) view.getTag();
        openWebsite(text);
        EventManager.onEvent(this, "3010");
    }

    private void onConfirmClearHistory(View view) {
        clearHistory();
        EventManager.onEvent(this, "3009");
    }

    private void onClearHistoryClick(View v) {
        CustomDialog.showConfirmDialog(this, getString(R.string.zcsd_clear_search_history), this::onConfirmClearHistory);
    }

    private void onHistoryTagClick(String text, View view) {
        openWebsite(text);
        EventManager.onEvent(this, "3008");
    }

    /**
     * Set when the object is built, so it already exists when onCreate attaches it.
     */
    private View.OnClickListener clickListener = this::onCopyClick;

    private void onCopyClick(View view) {
        String content = copyText.getText().toString();
        // The icon copies the clip into the box with the cursor at the end so it can be edited;
        // tapping the bar searches the clip directly.
        if (view.getId() == R.id.iv_input_copy) {
            searchInput.setText(content);
            searchInput.setSelection(content.length());
            EventManager.onEvent(this, "3015");
        } else {
            openWebsite(content);
            EventManager.onEvent(this, "3014");
        }
    }

    private void onEngineSelected(SearchModel model) {
        enginesView.setVisibility(View.GONE);
        // A null model only closes the panel and leaves the current icon in place.
        if (model != null) {
            showEngineIcon(model);
        }
    }

    private void onBackClick(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        onBackPressed();
    }

    private void onClearInputClick(View v) {
        EventManager.onEvent(this, "3006");
        searchInput.setText("");
    }

    private void onSearchClick(View v) {
        searchInputText();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the GO action is handled; with blank input it does nothing, yet it still returns
        // true so the key counts as handled.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                searchInputText();
            }
            return true;
        }
        return false;
    }

    private void onTitleClick(View view) {
        toggleEngines();
    }

    private void onIconClick(View view) {
        toggleEngines();
    }

    /**
     * Putting the suggestion in the box fires the text watcher, which rebuilds the list for the
     * new text.
     */
    private void onArrowClick(View view) {
        String str = (String) view.getTag();
        searchInput.setText(str);
        searchInput.setSelection(str.length());
        EventManager.onEvent(this, "3011");
    }

    private void onBackgroundClick(View view) {
        toggleEngines();
    }

    /**
     * The title, the icon and a tap on the background all open or close the engine panel through
     * this one toggle.
     */
    private void toggleEngines() {
        enginesView.setVisibility(enginesView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
