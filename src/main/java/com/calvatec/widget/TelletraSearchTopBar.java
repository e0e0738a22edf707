/*
 * A top bar that switches between a normal state (back icon, title, search, settings and more
 * icons) and a search state holding a text field, with a 200ms fade and bar and status-bar color
 * blend between them. Child views are looked up in onFinishInflate, so the bar must be inflated
 * from XML with those ids before any other method runs. Text typed in the field is trimmed and
 * pushed to every registered SearchCallback, and the callbacks also supply the field's hint. The
 * bar acts as its own LifecycleOwner, driven by the title container attaching and detaching, and
 * ON_DESTROY drops the registered callbacks. The flags animating and searchMode gate showSearch
 * and hideSearch so only one transition runs at a time.
 */
package com.calvatec.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calvatec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import keyword.match.WordMatch;
import keyword.match.WordMatcher;
import app.skin.DrawableTints;
import app.skin.SkinManager;
import statusbar.StatusBarUtils;
import android.animation.AnimatorListenerAdapter;

public class TelletraSearchTopBar extends ConstraintLayout implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * True from an animation's start until its end or cancel; while set, showSearch and hideSearch
     * return at once.
     */
    private boolean animating = false;
    /**
     * Becomes true only when the show animation finishes or is cancelled, and false only in
     * restoreTopBar.
     */
    private boolean searchMode = false;
    /**
     * Set by setCustomTitle; decides whether the title container or the built-in titleView is
     * hidden, shown and faded.
     */
    private boolean customTitleShown;
    @ColorInt
    private int normalBarColor;
    @ColorInt
    private int searchBarColor;

    // 全选相关控件
    private TextView chooseAllTextView;

    private ArgbEvaluator argbEvaluator;
    /**
     * A single animator is reused for both directions; each transition strips the previous
     * listeners before adding its own.
     */
    private ValueAnimator animator;
    private ImageView backImageView;
    private View topBarDivider;
    private FrameLayout titleContainer;
    private TextView titleView;
    private ImageView moreImageView;
    private ImageView exportImageView;
    private ImageView settingImageView;
    private ImageView searchImageView;
    private LinearLayout searchView;
    private EditText searchEditText;
    private ImageView clearImageView;
    private TextView cancelTextView;
    private SearchVisibilityListener visibilityListener;
    private ViewModelStore viewModelStore = new ViewModelStore();
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * ArraySet ignores duplicate adds, and its iteration order need not follow the order of
     * addKeyWordListener calls.
     */
    private Set<SearchCallback> keyWordListeners = new ArraySet<>();

    /**
     * None of the constructors builds children; setup happens in onFinishInflate.
     */
    public TelletraSearchTopBar(@NonNull Context context) {
        super(context);
    }

    private void closeSearch(View view) {
        hideSearch(false, null);
    }

    private void clearSearchText(View view) {
        searchEditText.setText("");
    }

    private void openSearch(View view) {
        showSearch();
    }

    /**
     * Returns true whenever search mode is on, even if hideSearch then returns early because an
     * animation is running.
     */
    public boolean closeSearchIfOpen() {
        if (searchMode) {
            hideSearch(false, null);
            return true;
        } else {
            return false;
        }
    }

    private void dispatchKeyWord(String keyWord) {
        for (SearchCallback listener : keyWordListeners) {
            listener.onKeyWordChanged(this, keyWord);
        }
    }

    /**
     * Puts every normal-state control back to full opacity, so a hide animation cancelled halfway
     * does not leave them partly faded.
     */
    private void restoreTopBar() {
        animating = false;
        searchMode = false;
        backImageView.setAlpha(1f);
        if (customTitleShown) {
            titleContainer.setAlpha(1f);
        } else {
            titleView.setAlpha(1f);
        }
        searchImageView.setAlpha(1f);
        settingImageView.setAlpha(1f);
        moreImageView.setAlpha(1f);
    }

    /**
     * Public as well as called from the show animation; calling it directly marks search mode as
     * on without any fade.
     */
    public void onSearchOpened() {
        if (visibilityListener != null) {
            visibilityListener.onShowSearch();
        }
        animating = false;
        searchMode = true;
        searchView.setAlpha(1f);
        searchEditText.requestFocus();
    }

    public void showSearchIcon() {
        searchImageView.setVisibility(VISIBLE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public ImageView getSearchImageView() {
        return searchImageView;
    }

    public ImageView getSettingImageView() {
        return settingImageView;
    }

    // 提供 get 方法
    public TextView getTvChooseAllTextView() {
        return chooseAllTextView;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Runs on the UI thread after 200 ms, the same length as the show animation. toggleSoftInput
     * flips the keyboard state, so it only opens the keyboard if it is closed at that moment.
     */
    private void showKeyboardDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                searchEditText.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    private void updateSearchHint() {
        // the first non-empty hint from the callbacks wins, otherwise the hint is cleared
        Resources resources = getResources();
        // Example: if the first callback returns an empty hint and the second returns "Search",
        // the field shows "Search" and later callbacks are not asked.
        for (SearchCallback callback : keyWordListeners) {
            String hint = callback.onGetSearchHint(resources);
            if (!TextUtils.isEmpty(hint)) {
                searchEditText.setHint(hint);
                return;
            }
        }
        searchEditText.setHint("");
    }

    private void animateBackgroundColor(float fraction, int start, int end) {
        // Fraction 0 yields start and 1 yields end, with the ARGB channels blended in between.
        @ColorInt int color = (Integer) argbEvaluator.evaluate(fraction, start, end);
        setBackgroundColor(color);
        Context ctx = getContext();
        // The status bar is tinted only when the view's context is an Activity itself; a wrapped
        // context leaves it untouched.
        if (ctx instanceof Activity) {
            StatusBarUtils.setStatusBarColor((Activity) ctx, color);
        }
    }

    private void clearListeners() {
        // remove all listeners
        keyWordListeners.clear();
    }

    /**
     * Must run after all child views are found, as it dereferences them; it also creates the
     * evaluator and animator the transitions rely on.
     */
    private void initListeners() {
        settingImageView.setVisibility(VISIBLE);
        searchView.setVisibility(GONE);
        searchImageView.setOnClickListener(this::openSearch);
        cancelTextView.setOnClickListener(this::closeSearch);
        clearImageView.setOnClickListener(this::clearSearchText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Callbacks get the trimmed text, so "  ab " arrives as "ab" and whitespace alone
                // arrives as an empty string, which also hides the clear button.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    clearImageView.setVisibility(GONE);
                } else {
                    clearImageView.setVisibility(VISIBLE);
                }
                // Fires on every edit, including the setText("") that hideSearch performs, so
                // callbacks see an empty keyword when search closes.
                dispatchKeyWord(text);
            }
        });
        argbEvaluator = new ArgbEvaluator();
        animator = new ValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Hiding blends searchBarColor into normalBarColor while the normal controls fade in.
     */
    private void onHideAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // At fraction 0 the bar still has the search color and the normal controls are invisible;
        // at 1 the normal color and full opacity are reached.
        animateBackgroundColor(fraction, searchBarColor, normalBarColor);
        backImageView.setAlpha(fraction);
        if (customTitleShown) {
            titleContainer.setAlpha(fraction);
        } else {
            titleView.setAlpha(fraction);
        }
        searchImageView.setAlpha(fraction);
        settingImageView.setAlpha(fraction);
        moreImageView.setAlpha(fraction);
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY matters here; it empties the callback set, so callbacks must be added
        // again after the title container is reattached.
        if (event == Lifecycle.Event.ON_DESTROY) {
            clearListeners();
        }
    }

    /**
     * Showing blends normalBarColor into searchBarColor while the search field fades in.
     */
    private void onShowAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        animateBackgroundColor(fraction, normalBarColor, searchBarColor);
        searchView.setAlpha(fraction);
    }

    public TelletraSearchTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TelletraSearchTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        backImageView = findViewById(R.id.iv_top_bar_back);
        // The drawable is mutated before tinting so the tint does not spread to other users of the
        // same drawable.
        Drawable backDrawable = backImageView.getDrawable().mutate();
        DrawableTints.setTintAttr(backDrawable, context, R.attr.vector_main_color);
        titleContainer = findViewById(R.id.layout_top_bar_title);
        // The built-in title is created in code and placed in the title container; setCustomTitle
        // later removes it from there.
        TextView titleView = new TextView(context);
        titleView.setMaxLines(1);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(SkinManager.getColor(context, R.attr.main_text_color));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.getPaint().setFakeBoldText(true);
        this.titleView = titleView;
        titleContainer.addView(titleView);
        moreImageView = findViewById(R.id.iv_more);
        exportImageView = findViewById(R.id.iv_export);
        settingImageView = findViewById(R.id.iv_settings);
        searchImageView = findViewById(R.id.iv_search);
        topBarDivider = findViewById(R.id.top_bar_divider);

        // find全选按钮（需在布局中添加id为tv_choose_all的TextView）
        chooseAllTextView = findViewById(R.id.tv_choose_all);

        searchView = findViewById(R.id.search_view);
        searchEditText = findViewById(R.id.edit_search);
        clearImageView = findViewById(R.id.iv_clear);
        clearImageView.setVisibility(GONE);
        cancelTextView = findViewById(R.id.tv_cancel);
        initListeners();
        // Both colors are read once here, so a theme change afterwards does not update them.
        normalBarColor = SkinManager.getBackgroundColorFromTheme(context);
        searchBarColor = SkinManager.getColor(context, R.attr.gray_modern);

        // Attach of the title container moves the lifecycle to STARTED and detach moves it through
        // STOPPED to DESTROYED, which triggers clearListeners.
        titleContainer.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token, so the keyboard is hidden for the window holding
        // the field.
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    public void hideSearch(boolean ignoreAnim, String text) {
        // Ignored while a transition runs or when search is not open, so repeated calls do
        // nothing.
        if (animating) {
            return;
        }
        if (!searchMode) {
            return;
        }
        hideKeyboard();

        // Clearing the text dispatches an empty keyword to every callback before the fade begins.
        searchEditText.setText("");
        searchView.setVisibility(GONE);
        backImageView.setVisibility(VISIBLE);
        backImageView.setAlpha(0f);
        if (customTitleShown) {
            titleContainer.setVisibility(VISIBLE);
            titleContainer.setAlpha(0f);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setAlpha(0f);
        }
        // Normal controls are made visible at alpha 0 so the update callback can fade them in; the
        // more icon stays GONE and is only reset to full alpha afterwards.
        searchImageView.setVisibility(VISIBLE);
        searchImageView.setAlpha(0f);
        settingImageView.setVisibility(VISIBLE);
        settingImageView.setAlpha(0f);
        moreImageView.setVisibility(GONE);
        moreImageView.setAlpha(0f);

        animator.setFloatValues(0, 1);
        // drop the listeners of the previous show animation
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(this::onHideAnimationUpdate);
        // Only a completed hide notifies the visibility listener; a cancelled hide just restores
        // the bar.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                restoreTopBar();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                restoreTopBar();
                if (visibilityListener != null) {
                    visibilityListener.onHideSearch();
                }
            }
        });
        animator.setDuration(200).start();
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setBackEvent(OnClickListener listener) {
        backImageView.setOnClickListener(listener);
    }

    public void setBackIcon(@DrawableRes int res) {
        backImageView.setImageResource(res);
    }

    /**
     * After this, show and hide toggle the whole title container rather than the built-in
     * titleView.
     */
    public void setCustomTitle(View view) {
        titleContainer.removeAllViews();
        titleContainer.addView(view);
        customTitleShown = true;
    }

    public void setSearchDelegate(SearchVisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setSettingsClickListener(OnClickListener listener) {
        settingImageView.setOnClickListener(listener);
    }

    public void setTopBarTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTopBarTitle(int resId) {
        titleView.setText(resId);
    }

    public void showSearch() {
        // Like hideSearch, this is skipped while animating or when search is already open.
        if (animating) {
            return;
        }
        if (searchMode) {
            return;
        }
        // Registers an observer so the callbacks are cleared on ON_DESTROY; each call passes a new
        // method-reference object.
        lifecycleRegistry.addObserver((LifecycleEventObserver) this::onLifecycleEvent);
        // The hint is fetched before the field fades in, so callbacks added later show their hint
        // only on the next open.
        updateSearchHint();
        backImageView.setVisibility(GONE);
        if (customTitleShown) {
            titleContainer.setVisibility(GONE);
        } else {
            titleView.setVisibility(GONE);
        }
        searchImageView.setVisibility(GONE);
        settingImageView.setVisibility(GONE);
        moreImageView.setVisibility(GONE);
        searchView.setVisibility(VISIBLE);
        searchView.setAlpha(0f);
        animator.setFloatValues(0, 1);
        // drop the listeners of the previous hide animation
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(this::onShowAnimationUpdate);
        // Unlike hiding, both end and cancel call onSearchOpened, so the visibility listener's
        // onShowSearch runs in either case.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onSearchOpened();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onSearchOpened();
            }
        });
        animator.setDuration(200).start();
        // The keyboard request is scheduled after the animator starts and runs once the 200ms fade
        // should be over.
        showKeyboardDelayed();
    }

    public void addKeyWordListener(SearchCallback listener) {
        keyWordListeners.add(listener);
    }

    /**
     * Callbacks supply the field's hint and receive each trimmed keyword together with the bar
     * that produced it.
     */
    public interface SearchCallback {
        String onGetSearchHint(Resources resources);

        void onKeyWordChanged(TelletraSearchTopBar topBar, String keyWord);
    }

    public interface SearchVisibilityListener {
        void onShowSearch();

        void onHideSearch();
    }

    public static class TextHighlighter {

        /**
         * Empty or null content leaves the view's text unchanged; null matching shows the content
         * without spans.
         */
        protected static void applyHighlight(TextView view, ForegroundColorSpan span, @Nullable String content, @Nullable List<Pair<Integer, Integer>> matching) {
            if (TextUtils.isEmpty(content)) {
                return;
            }

            if (matching == null) {
                view.setText(content);
                return;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(content);

            for (Pair<Integer, Integer> range : matching) {
                try {
                    // CharacterStyle.wrap gives each range its own span object, because setting
                    // the same span object again would only move it; a range outside the text
                    // throws, and the catch skips it so later ranges still apply.
                    builder.setSpan(CharacterStyle.wrap(span), range.first, range.second, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            view.setText(builder);
        }

        private static List<Pair<Integer, Integer>> toPairList(List<WordMatch> matches) {
            // Copies each match's startIndex and endIndex into a pair in the same order, for
            // applyHighlight.
            List<Pair<Integer, Integer>> highlightMatch = new ArrayList<>(matches.size());
            for (WordMatch match : matches) {
                highlightMatch.add(new Pair<>(match.startIndex, match.endIndex));
            }

            return highlightMatch;
        }

        public static void highlightMatches(TextView view, Context context, String text, char[][] searchChars) {
            Pair<Pair<Integer, Integer>, List<WordMatch>> wordMatchPair = WordMatcher.matchKeywords(text, searchChars);

            // Highlighting happens only when the two integers of the first pair are equal;
            // otherwise the view's text is left unchanged.
            if (wordMatchPair.first.second.equals(wordMatchPair.first.first)) {
                // The span color is what SkinManager.getColor returns for the theme's colorPrimary
                // attribute, looked up through the view's own context.
                applyHighlight(view, new ForegroundColorSpan(SkinManager.getColor(view.getContext(), android.R.attr.colorPrimary)), text, toPairList(wordMatchPair.second));
            }
        }
    }
}
