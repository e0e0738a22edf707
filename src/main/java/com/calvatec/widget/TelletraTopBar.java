/*
 * Builds a top bar that swaps its normal row (back button, title, search and more icons) for an
 * inline search field and back again, animating each change and reporting it to registered
 * listeners. Views are looked up once inflation finishes. Clicking the search icon or calling
 * openSearch hides the normal row and fades the search layout in, while the bar and status bar
 * shift from the theme background color to gray; cancel, handleBack or closeSearch runs the
 * reverse. A single ValueAnimator is reused for both directions, and the animating and searchOpen
 * flags keep a second transition from starting part-way through one. The bar is also its own
 * lifecycle owner, driven by the title container's attachment to a window, and that lifecycle's
 * destroy event empties the listener set.
 */
package com.calvatec.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calvatec.R;
import com.calvatec.bean.BookmarkAndHistoryStateProvider;

import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.skin.DrawableTints;
import app.skin.SkinManager;

import android.animation.AnimatorListenerAdapter;

import statusbar.StatusBarUtils;

/**
 * Acts as LifecycleOwner and ViewModelStoreOwner for anything tied to the bar; its lifecycle
 * reaches STARTED when the title container attaches to a window and DESTROYED when it detaches.
 */
public class TelletraTopBar extends ConstraintLayout implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * Delay in milliseconds before the soft keyboard is toggled after search opens; it equals the
     * 200 ms duration of the expand animation.
     */
    private static final int SEARCH_DELAY = 200;
    private ImageView backButton;
    private FrameLayout titleContainer;
    private TextView titleView;
    /**
     * Set by setCustomTitle; from then on every show, hide and fade acts on titleContainer instead
     * of titleView.
     */
    private boolean hasCustomTitle;
    private ImageView exportButton;
    private ImageView moreButton;
    private ImageView searchButton;
    private View divider;
    private LinearLayout searchLayout;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView cancelView;
    /**
     * Stays null until the first openSearch; while it is null, text changes are not reported and
     * closeSearch skips the state callback.
     */
    private TopBarHelper helper;
    @ColorInt
    private int primaryColor;
    @ColorInt
    private int grayColor;
    private ArgbEvaluator colorEvaluator;
    /**
     * True only while a transition runs; during that time both openSearch and closeSearch return
     * early.
     */
    private boolean animating = false;
    /**
     * Becomes true when the expand animation ends or is cancelled, and false when the collapse
     * ends or is cancelled.
     */
    private boolean searchOpen = false;

    /**
     * One animator serves both expand and collapse, so each transition strips the previous
     * listeners before adding its own.
     */
    private ValueAnimator animator;
    private ViewModelStore viewModelStore = new ViewModelStore();
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private ViewGroup hostGroup;

    /**
     * A set, so adding the same listener twice registers it only once.
     */
    private Set<SearchListener> listeners = new ArraySet<>();

    public TelletraTopBar(@NonNull Context context) {
        super(context);
    }

    public TelletraTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TelletraTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onClearClicked(View v) {
        // Clearing the text runs the text watcher, which hides this clear button again and reports
        // an empty string.
        searchEdit.setText("");
    }

    private void notifyTextChanged(final String newText) {
        // Silent until openSearch has created helper, so typing before the first open reaches no
        // listener.
        if (helper == null) {
            return;
        }
        for (SearchListener listener : listeners) {
            listener.onSearchTextChanged(this, newText);
        }
    }

    private void notifySearchState(final boolean open, boolean manual, final String keywords) {
        for (SearchListener listener : listeners) {
            listener.onSearchStateChanged(this, open, manual, keywords);
        }
    }

    /**
     * Final step of the collapse: clears both flags so search can open again, and sets every
     * normal-row item to full opacity in case the animation was cancelled before reaching fraction
     * 1.
     */
    private void resetAnimationState() {
        animating = false;
        searchOpen = false;
        backButton.setAlpha(1.0f);
        if (hasCustomTitle) {
            titleContainer.setAlpha(1.0f);
        } else {
            titleView.setAlpha(1.0f);
        }
        searchButton.setAlpha(1.0f);
        moreButton.setAlpha(1.0f);
    }

    private void updateSearchHint() {
        // now let's ask the hint
        Resources resources = getResources();
        // The first listener in the set's iteration order that returns a non-empty hint wins; if
        // none does, the hint is cleared so an earlier hint does not linger.
        for (SearchListener listener : listeners) {
            String hint = listener.onGetSearchHint(resources);
            if (!TextUtils.isEmpty(hint)) {
                searchEdit.setHint(hint);
                return;
            }
        }
        searchEdit.setHint("");
    }

    private void showKeyboardDelayed() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                searchEdit.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, SEARCH_DELAY);
    }

    /**
     * Fraction 0 gives startColor and 1 gives endColor, with values between blending the two; the
     * same color goes to the status bar, but only when the view's context is an Activity.
     */
    private void updateBackgroundColor(float fraction, int startColor, int endColor) {
        int newColor = (int) colorEvaluator.evaluate(fraction, startColor, endColor);
        setBackgroundColor(newColor);
        Context context = getContext();
        if (context instanceof Activity) {
            StatusBarUtils.setStatusBarColor((Activity) context, newColor);
        }
    }

    private void clearListeners() {
        listeners.clear();
    }

    /**
     * Must run after the views are found in onFinishInflate; it starts the search layout hidden
     * and creates the color evaluator and the shared animator used by both transitions.
     */
    private void setupListeners() {
        searchLayout.setVisibility(GONE);
        searchButton.setOnClickListener(this::onSearchIconClick);
        cancelView.setOnClickListener(this::onCancelClick);
        clearButton.setOnClickListener(this::onClearClicked);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces counts as empty: the clear button hides and
                // listeners receive an empty string.
                final String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    clearButton.setVisibility(GONE);
                } else {
                    clearButton.setVisibility(VISIBLE);
                }
                notifyTextChanged(text);
            }
        });
        colorEvaluator = new ArgbEvaluator();
        animator = new ValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Collapse step: the fraction runs from 0 to 1, taking the background from gray back to
     * primaryColor and fading the normal row in; at 0.25 each item is at alpha 0.25.
     */
    private void onCollapseUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        updateBackgroundColor(fraction, grayColor, primaryColor);
        // restore all items
        backButton.setAlpha(fraction);
        if (hasCustomTitle) {
            titleContainer.setAlpha(fraction);
        } else {
            titleView.setAlpha(fraction);
        }
        searchButton.setAlpha(fraction);
        moreButton.setAlpha(fraction);
    }

    /**
     * Registered once, when openSearch first creates helper; on destroy, which follows the title
     * container's detach, every listener is dropped and has to be added again after the bar is
     * reattached.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            clearListeners();
        }
    }

    /**
     * Expand step: the background goes from primaryColor to gray while the search layout fades in
     * with the same fraction.
     */
    private void onExpandUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        updateBackgroundColor(fraction, primaryColor, grayColor);
        searchLayout.setAlpha(fraction);
    }

    private void onSearchIconClick(View v) {
        openSearch();
    }

    private void onCancelClick(View v) {
        closeSearch(false, null);
    }

    public void hideKeyboardIfActive() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Acts only when the keyboard is serving searchEdit and search is fully open; during the
        // expand animation searchOpen is still false, so nothing is hidden.
        if (imm.isActive(searchEdit) && isSearchOpen()) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true whenever searchOpen is set, meaning the press is consumed. That includes a
     * collapse already under way, where closeSearch returns early. Returns false while search is
     * closed or still opening.
     */
    public boolean handleBack() {
        if (searchOpen) {
            closeSearch(false, null);
            return true;
        }
        return false;
    }

    public void checkMainThread(TopBarHelper.SearchModel2 model) {
        final Looper mainLooper = Looper.getMainLooper();
        final Looper myLooper = Looper.myLooper();
        // Throws when the calling thread's looper is not the main looper, which includes threads
        // that have no looper.
        if (myLooper != mainLooper) {
            throw new RuntimeException("should call this method on UI thread ");
        }
    }

    /**
     * Runs when the expand animation ends or is cancelled: marks search open, forces the search
     * layout fully opaque and focuses the edit field.
     */
    public void onSearchOpened() {
        animating = false;
        searchOpen = true;
        searchLayout.setAlpha(1f);
        searchEdit.requestFocus();
    }

    @Override
    protected void onFinishInflate() {
        // Every child is found by id, so the inflated layout must contain all of them. The title
        // TextView is built here in code and added to titleContainer. The back icon is mutated
        // before tinting so the tint stays on this view's drawable.
        super.onFinishInflate();
        Context context = getContext();

        backButton = findViewById(R.id.iv_top_bar_back);
        DrawableTints.setTintAttr(backButton.getDrawable().mutate(),
                context, R.attr.vector_main_color);

        titleContainer = findViewById(R.id.layout_top_bar_title);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(SkinManager.getColor(context, R.attr.main_text_color));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.getPaint().setFakeBoldText(true);
        titleView = textView;

        titleContainer.addView(textView);

        moreButton = findViewById(R.id.iv_more);
        exportButton = findViewById(R.id.iv_export);
        searchButton = findViewById(R.id.iv_search);
        divider = findViewById(R.id.top_bar_divider);
        searchLayout = findViewById(R.id.search_view);
        searchEdit = findViewById(R.id.edit_search);
        clearButton = findViewById(R.id.iv_clear);
        clearButton.setVisibility(GONE);
        cancelView = findViewById(R.id.tv_cancel);

        setupListeners();

        primaryColor = SkinManager.getBackgroundColorFromTheme(context);
        grayColor = SkinManager.getColor(context, R.attr.gray_modern);

        // Attach moves the lifecycle through CREATE to START, and detach moves it through STOP to
        // DESTROY.
        titleContainer.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        });
    }

    public void removeListener(SearchListener listener) {
        listeners.remove(listener);
    }

    public void openSearch() {
        // Returns early while a transition runs or search is already open.
        if (animating || searchOpen) {
            return;
        }

        if (helper == null) {
            helper = new TopBarHelper();
            lifecycleRegistry.addObserver((LifecycleEventObserver) this::onLifecycleEvent);
        }

        // helper is always a plain TopBarHelper here, whose shouldOpenSearch returns true for any
        // arguments, so this check passes.
        if (!helper.shouldOpenSearch(hostGroup, this)) {
            return;
        }

        // Listeners hear open=true with manual false and null keywords before any view changes or
        // the animation starts.
        notifySearchState(true, false, null);

        updateSearchHint();

        helper.loadIconDrawable(getContext());

        backButton.setVisibility(GONE);
        if (hasCustomTitle) {
            titleContainer.setVisibility(GONE);
        } else {
            titleView.setVisibility(GONE);
        }
        searchButton.setVisibility(GONE);
        moreButton.setVisibility(GONE);

        // Made visible at alpha 0 so the expand fraction fades it in from nothing.
        searchLayout.setVisibility(VISIBLE);
        searchLayout.setAlpha(0f);

        // The animated value runs from 0 to 1 over 200 ms on a decelerate curve, and
        // onExpandUpdate maps it to color and alpha.
        animator.setFloatValues(0, 1);
        // drop listeners left from the previous transition
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(this::onExpandUpdate);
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

        // Scheduled right after the animator starts, so the keyboard is toggled when the 200 ms
        // expand is due to finish.
        showKeyboardDelayed();
    }

    public void closeSearch(boolean manual, String keyword) {
        // Returns early while a transition runs or search is not open; manual and keyword are only
        // passed on to listeners, and the cancel button and handleBack pass false and null.
        if (animating || !searchOpen) {
            return;
        }
        searchEdit.setText(""); // before set visibility gone

        // helper is non-null whenever search has been opened, because openSearch creates it before
        // any open state is set.
        if (helper != null) {
            notifySearchState(false, manual, keyword);
        }

        // The search layout is hidden at once rather than faded, while the normal row is shown at
        // alpha 0 for onCollapseUpdate to fade in.
        searchLayout.setVisibility(GONE);

        backButton.setVisibility(VISIBLE);
        backButton.setAlpha(0f);
        if (hasCustomTitle) {
            titleContainer.setVisibility(VISIBLE);
            titleContainer.setAlpha(0f);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setAlpha(0f);
        }
        searchButton.setVisibility(VISIBLE);
        searchButton.setAlpha(0f);
        moreButton.setVisibility(VISIBLE);
        moreButton.setAlpha(0f);

        animator.setFloatValues(0, 1);
        // drop listeners left from the previous transition
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(this::onCollapseUpdate);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                resetAnimationState();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                resetAnimationState();
            }
        });
        animator.setDuration(200).start();
        // The keyboard is hidden as the collapse starts, not when it ends.
        hideKeyboard();
    }

    public void addListener(SearchListener listener) {
        listeners.add(listener);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void setSearchVisibility(int visibility) {
        // Changes only the search icon; it does not close an open search.
        searchButton.setVisibility(visibility);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    /**
     * Sets the host group once; later calls are ignored.
     *
     * @param hostGroup group
     */
    public void setHostGroup(ViewGroup hostGroup) {
        // The stored group is what openSearch passes to shouldOpenSearch.
        if (this.hostGroup == null) {
            this.hostGroup = hostGroup;
        }
    }

    public void setCustomTitle(View customTitle) {
        // Replaces the default titleView in the container; setTopBarTitle keeps writing to
        // titleView, which is no longer in the container.
        titleContainer.removeAllViews();
        titleContainer.addView(customTitle);
        hasCustomTitle = true;
    }

    public void setTopBarTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTopBarTitle(CharSequence text) {
        titleView.setText(text);
    }

    public void setSearchIcon(@DrawableRes int resId) {
        // Makes the icon visible and tints its mutated drawable with vector_main_color, so other
        // users of the same resource keep their own tint.
        searchButton.setVisibility(VISIBLE);
        searchButton.setImageResource(resId);
        Drawable drawable = searchButton.getDrawable().mutate();
        DrawableTints.setTintAttr(drawable, getContext(), R.attr.vector_main_color);
    }

    /**
     * onGetSearchHint may return null or empty to defer to the next listener; onSearchTextChanged
     * gets trimmed text; onSearchStateChanged fires at the start of each transition.
     */
    public interface SearchListener {

        String onGetSearchHint(Resources resources);

        void onSearchTextChanged(TelletraTopBar topBar, String keywords);

        void onSearchStateChanged(TelletraTopBar topBar, boolean open, boolean manual, String keywords);
    }

    /**
     * Created lazily by openSearch; its methods take everything they use as arguments.
     */
    public static class TopBarHelper {

        public void loadIconDrawable(Context context) {
            // An id of 0 means no icon; otherwise the drawable is loaded with the context's theme
            // and bounded to a square whose side is the dp_60 dimension.
            @DrawableRes int iconId = BookmarkAndHistoryStateProvider.getInstance().getImageResource(context);
            if (iconId != 0) {
                Drawable iconDrawable = ResourcesCompat.getDrawable(context.getResources(), iconId, context.getTheme());
                int size = (int) context.getResources().getDimension(R.dimen.dp_60);
                if (iconDrawable != null) {
                    iconDrawable.setBounds(0, 0, size, size);
                }
            }
        }

        public boolean shouldOpenSearch(ViewGroup svGroup, View view) {
            return true;
        }

        public static class SearchModel2 {
            public int type;
            public String keyWord;
            public @DrawableRes
            int iconRes;
            public String iconUrl;
            public String title;
            public String description;
            public List<Pair<Integer, Integer>> titleIndex;
            public List<Pair<Integer, Integer>> descriptionIndex;
            public Object extra;

            /**
             * True when any of the icon resource, icon URL, title or description is set; keyWord,
             * type, the index lists and extra are ignored, so a model with only keyWord has no
             * content.
             */
            public boolean hasContent() {
                return ((iconRes != 0)
                        || (!TextUtils.isEmpty(iconUrl))
                        || (!TextUtils.isEmpty(title))
                        || (!TextUtils.isEmpty(description)));
            }

            @Override
            public String toString() {
                // Labels itself Model and leaves out extra.
                return "Model{" +
                        "keyWord='" + keyWord + '\'' +
                        ", iconRes=" + iconRes +
                        ", iconUrl='" + iconUrl + '\'' +
                        ", title='" + title + '\'' +
                        ", description='" + description + '\'' +
                        ", type=" + type +
                        ", titleIndex=" + titleIndex +
                        ", descriptionIndex=" + descriptionIndex +
                        '}';
            }
        }
    }

}
