/*
 * Lays out adapter-supplied item views in a fixed-column grid, recycles their holders, and runs a
 * press-and-drag reorder flow with queued animations. onMeasure obtains a holder for every item
 * and parks it in measuredHolders. It also finds the largest item size and the column gap and
 * passes them to the drag helper. onLayout then resets and pools every attached holder and obtains
 * the holders again by position, placing views left to right and wrapping rows. Touch events arm
 * hold and long-press timers, while external drag moves arrive through onDragMoved, which asks the
 * helper for targets and queues shift animations. AnimationController plays one AnimatorSet at a
 * time from a queue, and while anything is current or queued, requestLayout is retried every 20 ms
 * instead of running, so layout cannot reset holders mid-animation.
 */
package com.calnolor.widget.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolor.widget.R;
import com.calnolor.widget.ViewType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import android.animation.AnimatorListenerAdapter;
import workspace.drag.BoundsCallback;
import workspace.drag.DropTargetMetrics;
import com.calnolor.widget.fake.FakeBox;
import app.springboard.OnContentChangeListener;

/**
 * 真实负责布局并绑定 Holder 的容器。
 */
public class SpringBoardContentView extends ViewGroup implements DropTargetMetrics {

    /**
     * Holders obtained during onMeasure, already bound to their position; the next obtainHolder
     * call for that position takes them out, so onLayout reuses the measured views without binding
     * them again.
     */
    private final List<ItemHolder> measuredHolders = new LinkedList<>();
    /**
     * Holders currently added as children, in layout order, so index i normally holds the holder
     * whose position is i. getHolderAt's fast path and createInsertAnimator rely on this, and
     * animateAutoAlign re-sorts the list by position to restore it.
     */
    private final List<ItemHolder> attachedHolders = new LinkedList<>();
    /**
     * Pool of reset holders; takeRecycledHolder hands out the first one whose viewType matches,
     * and new holders are created only when none matches.
     */
    private final List<ItemHolder> recycledHolders = new LinkedList<>();

    /**
     * Columns per row, 4 unless the style sets it; also reported as the horizontal span to the
     * drag helper.
     */
    private final int spanCount;
    /**
     * -1 means the measured height follows the row count; any other value fixes how many item
     * heights are reserved.
     */
    private final int maxLines;
    /**
     * Not final because every onMeasure overwrites it through setItemSize with the gap it
     * computed; -1 from the style means unset until the first measure.
     */
    private int horizontalGap;
    private final int verticalGap;
    /**
     * Set when the long-press timer fires; while it is set, ACTION_MOVE no longer cancels the hold
     * timers or clears the dragged candidate.
     */
    private boolean longPressed = false;
    /**
     * The runnables are fields so that removeCallbacks can cancel exactly the instances that were
     * posted.
     */
    private final Runnable holdRunnable = this::onHoldTimeout;
    private final Runnable longPressRunnable = this::onLongPress;
    private final Runnable dragCheckRunnable = this::checkDragTarget;
    /**
     * Created lazily by initHelper during the first onMeasure, so every drag-related method is a
     * no-op until the view has been measured once.
     */
    private @Nullable
    SpringBoardDragHelper helper;
    private @Nullable
    ItemAdapter adapter;
    /**
     * Sum of getX/getY of this view and its ancestors below the first OnContentChangeListener
     * ancestor, recomputed after each layout and zeroed on detach.
     */
    private int xOffset;
    private int yOffset;
    private OnContentChangeListener folder;
    private BoundsCallback folderOpListener;
    private int itemWidth;
    private int itemHeight;
    /**
     * Posted by requestLayoutDelayed and removed by cancelRequestLayout once a real layout runs.
     */
    private final Runnable layoutRunnable = this::requestLayout;
    /**
     * Set when a spring-back is asked for while busy; it is consumed by the next completed
     * onLayout, by playNext when the queue drains, or by the end of an auto-align animation.
     */
    private boolean springBackPending = false;
    private final int longPressTimeout;
    /**
     * Tap detection: armed on ACTION_DOWN, cleared once the pointer moves beyond touchSlop;
     * ACTION_UP also checks that the press lasted no longer than longPressTimeout.
     */
    private boolean tapPending = false;
    private long touchDownTime = 0;
    private final int touchSlop;
    private int touchDownX;
    private int touchDownY;
    /**
     * Set on ACTION_DOWN and passed to canDropAt; cleared when a drop target is refused, and by
     * resetTouchState(true).
     */
    private boolean dragActive = false;
    private ItemClickListener itemClickListener;
    private final AnimationController animationController = new AnimationController();

    /**
     * Each run calls requestLayout again, which posts this runnable once more if animations are
     * still pending, so layout is retried every 20 ms until the queue drains.
     */
    private void requestLayoutDelayed() {
        postDelayed(this.layoutRunnable, 20);
    }

    /**
     * Example: this view at x 10 inside a View at x 30 whose parent is the listener gives xOffset
     * 40; the listener's own position is not added. When no such ancestor exists, the loop stops
     * at the first non-View parent and folder becomes null.
     */
    private void updateFolderOffset() {
        float targetX = getX();
        float targetY = getY();

        ViewParent parent = getParent();
        while (!(parent instanceof OnContentChangeListener)) {
            if (!(parent instanceof View)) {
                break;
            }
            targetX += ((View) parent).getX();
            targetY += ((View) parent).getY();
            parent = parent.getParent();
        }
        folder = parent instanceof OnContentChangeListener ? (OnContentChangeListener) parent : null;
        xOffset = (int) targetX;
        yOffset = (int) targetY;
        // The helper receives the folder, which may be null, as its drop listener each time the
        // offset is recomputed.
        if (helper != null) {
            helper.setDropListener(folder);
        }
    }

    /**
     * 把当前拖拽项锁定回最终格位。
     */
    private void settleCurrentItem() {
        // The adapter's default index is -1 unless a subclass overrides getDefaultIndex, in which
        // case nothing is animated.
        if (adapter == null || helper == null) {
            return;
        }

        final int currentIndex = adapter.getDefaultIndex();
        if (currentIndex == -1) return;

        ItemHolder target = getHolderAt(currentIndex);
        if (target != null && adapter.canDragFrom(currentIndex)) {
            // Queues an insertion animation in drop mode (150 ms) for the adapter's default item
            // when that item can be dragged.
            animateHolder(target, true);
        }
    }

    /**
     * 取消等待中的布局请求。
     */
    private void cancelRequestLayout() {
        removeCallbacks(this.layoutRunnable);
    }

    /**
     * 依据拖拽状态执行回弹或落点动画。
     */
    private void springBack() {
        // A dragged index of -1 means the drag came from outside this grid, so the drag view flies
        // to the end slot instead of back to a cell.
        SpringBoardDragHelper helperLocal = this.helper;
        if (helperLocal != null) {
            int draggedIndex = helperLocal.getDraggedIndex();
            if (draggedIndex != -1) {
                animationController.springBackAnimated(draggedIndex);
            } else {
                animationController.animateDropToEnd();
            }
        }
    }

    /**
     * 取出指定位置的已测量 Holder。
     */
    private @Nullable
    ItemHolder takeMeasuredHolder(int index) {
        // Linear scan by position; removing the match guarantees each measured holder is handed
        // out once. Returns null when no measured holder has that position.
        int itemIndex = -1;
        ItemHolder itemHolder = null;
        int i = 0;
        int size = this.measuredHolders.size();
        while (true) {
            if (i >= size) {
                itemHolder = null;
                break;
            }
            itemHolder = this.measuredHolders.get(i);
            if (itemHolder.position != index) {
                i++;
            } else {
                itemIndex = i;
                break;
            }
        }
        if (itemIndex != -1) {
            this.measuredHolders.remove(itemIndex);
        }
        return itemHolder;
    }

    /**
     * 从回收池复用同类型的 Holder。
     */
    private @Nullable
    ItemHolder takeRecycledHolder(int viewType) {
        // Same scan as takeMeasuredHolder but keyed by view type, so a recycled view is only
        // rebound to an item of the same type.
        int itemIndex = -1;
        ItemHolder itemHolder = null;
        int i = 0;
        int size = this.recycledHolders.size();
        while (true) {
            if (i >= size) {
                itemHolder = null;
                break;
            }
            itemHolder = this.recycledHolders.get(i);
            if (itemHolder.viewType != viewType) {
                i++;
            } else {
                itemIndex = i;
                break;
            }
        }
        if (itemIndex != -1) {
            this.recycledHolders.remove(itemIndex);
        }
        return itemHolder;
    }

    /**
     * 通过位置找到当前实际活跃的 Holder。
     */
    @Nullable
    private ItemHolder getHolderAt(int index) {
        // Indexes past the attached count return null even if some holder carries that position;
        // the scan below is only a fallback for when list order and positions have diverged during
        // animations.
        if (index < 0 || index >= attachedHolders.size()) {
            return null;
        }
        ItemHolder itemHolder = attachedHolders.get(index);
        if (itemHolder != null && itemHolder.position == index) {
            return itemHolder;
        }
        for (ItemHolder activeHolder : attachedHolders) {
            if (activeHolder.position == index) {
                return activeHolder;
            }
        }
        return null;
    }

    private boolean isAnimating() {
        // Reports true while an animator set is current or queued; the null check also covers
        // calls made before the field is assigned.
        if (animationController == null) {
            return false;
        }
        return animationController.hasPendingAnimation();
    }

    /**
     * 重置触摸过程中累积的拖拽与点击状态。
     */
    public void resetTouchState(boolean clearDragFlag) {
        // Passing false keeps dragActive, so an in-progress drop permission survives a reset of
        // the timers and tap state.
        if (clearDragFlag) {
            this.dragActive = false;
        }
        removeCallbacks(this.holdRunnable);
        removeCallbacks(this.longPressRunnable);
        removeCallbacks(this.dragCheckRunnable);

        // Cancels the helper's drag and animates the current primary target back with
        // animateHolderTo(false), undoing the highlight that onDragMoved applied.
        if (this.helper != null) {
            this.helper.cancelDrag();

            int primaryTarget = this.helper.getPrimaryTarget();

            if (primaryTarget >= 0 && primaryTarget < this.attachedHolders.size()) {
                ItemHolder holder = getHolderAt(primaryTarget);
                if (holder != null && this.adapter != null) {
                    this.adapter.animateHolderTo(holder, false);
                }
            }
        }

        this.longPressed = false;
        // -1 coordinates mark that no press is in progress.
        this.touchDownY = -1;
        this.touchDownX = -1;
        this.tapPending = false;
    }

    /**
     * Reports a rectangle the size of one item at the cell's screen position. Example: cell at
     * (100, 200) with an 80x90 item gives Rect(100, 200, 180, 290); if the helper has no rect, the
     * rectangle starts at (0, 0).
     */
    void notifyFolderRect(int index) {
        if (helper == null) {
            return;
        }

        if (folderOpListener != null) {
            Rect cellRect = helper.getCellScreenRect(index);
            int left = 0;
            int top = 0;
            if (cellRect != null) {
                left = cellRect.left;
                top = cellRect.top;
            }
            final int right = left + this.itemWidth;
            final int bottom = top + this.itemHeight;
            folderOpListener.applyBounds(new Rect(left, top, right, bottom));
        }
    }

    /**
     * 完成 Drop 动画并对当前拖拽项执行插入动画。
     */
    public void finishDrop() {
        if (helper == null || adapter == null) {
            return;
        }

        // Ends the running set and every queued set at once, so holder positions and translations
        // are final before the insertion animation is queued.
        animationController.fastForward();
        int draggedIndex = helper.getDraggedIndex();
        if (draggedIndex == -1) return;

        ItemHolder target = getHolderAt(draggedIndex);
        if (target != null && adapter.canDragFrom(draggedIndex)) {
            // Non-drop mode uses the 50 ms duration; the dragged index is cleared only when an
            // animation was actually queued.
            animateHolder(target, false);
            helper.resetDraggedIndex();
        }
    }

    /**
     * Always returns true, because startInsertAnimation always does.
     */
    boolean animateHolder(ItemHolder holder, boolean start) {
        return animationController.startInsertAnimation(holder, start);
    }

    /**
     * 接收拖拽视图信息，空闲时执行回弹。
     */
    public void setAnimationListener(FakeBox draggingInfo) {
        // Stores the drag view info, then springs back at once only when nothing is animating, no
        // layout is in progress and the view has a size; otherwise springBackPending defers it to
        // the next layout or queue drain.
        if (helper == null) {
            return;
        }
        animationController.setDragInfo(draggingInfo);
        if (!this.isAnimating() && !isInLayout() && getWidth() > 0 && getHeight() > 0) {
            springBack();
        } else {
            springBackPending = true;
        }
    }

    public SpringBoardContentView(Context context) {
        this(context, null);
    }

    public SpringBoardContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringBoardContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.SpringBoardContentViewDefaultStyle);
    }

    /**
     * Only defStyleRes supplies defaults here because 0 is passed as the theme attribute. Missing
     * style values give 4 columns, maxLines -1, horizontal gap -1 and the M8 dimension as vertical
     * gap.
     */
    public SpringBoardContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        Resources resources = getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpringBoardContentView, 0, defStyleRes);

        spanCount = typedArray.getInteger(R.styleable.SpringBoardContentView_spanCount, 4);
        maxLines = typedArray.getInteger(R.styleable.SpringBoardContentView_android_maxLines, -1);

        horizontalGap = typedArray.getDimensionPixelSize(R.styleable.SpringBoardContentView_android_horizontalGap, -1);
        verticalGap = typedArray.getDimensionPixelSize(R.styleable.SpringBoardContentView_android_verticalGap,
                resources.getDimensionPixelSize(R.dimen.M8));
        typedArray.recycle();

        // The long-press timeout is reused as the hold delay, twice it as the long-press delay,
        // the maximum tap duration and the hover delay before checkDragTarget.
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        touchSlop = ViewConfiguration.getTouchSlop();
    }

    /**
     * Plain ViewGroup.LayoutParams carry only width and height; onLayout places items by cell size
     * and gaps and ignores any margins.
     */
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }

    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }

    /**
     * Compared against the adapter's count in checkSizeConsistency.
     */
    int getActiveSize() {
        return this.attachedHolders.size();
    }

    @Override
    public int getDraggableCount() {
        return this.attachedHolders.size();
    }

    @Override
    public int getHorizontalGap() {
        return this.horizontalGap;
    }

    @Override
    public int getHorizontalSpan() {
        return this.spanCount;
    }

    @Override
    public int getVerticalGap() {
        return this.verticalGap;
    }

    @Override
    public int getXOffsetRelativeToSpringBoard() {
        return this.xOffset;
    }

    @Override
    public int getYOffsetRelativeToSpringBoard() {
        return this.yOffset;
    }

    /**
     * Called at the end of every onMeasure, which is where the drag helper is first created and
     * receives the current cell size.
     */
    void setItemSize(int width, int height, int gap) {
        this.itemWidth = width;
        this.itemHeight = height;
        this.horizontalGap = gap;
        this.initHelper(width, height);
    }

    /**
     * Runs twice the long-press timeout after a press that landed on an item. It hands the adapter
     * to the helper and clears its targets; longPressed stays set even without an adapter.
     */
    void onLongPress() {
        this.longPressed = true;
        if (this.adapter == null) {
            return;
        }
        if (this.helper != null) {
            this.helper.dropItem(this.adapter);
            this.helper.resetTargets();
        }
    }

    /**
     * 拖拽悬停时间足够长时，再补一次目标判断。
     */
    void checkDragTarget() {
        // Posted by onDragMoved after the finger has hovered one timeout over a new target. A
        // NORMAL item commits the hover in the helper; any other view type, or a target without a
        // holder, reports its cell rectangle through notifyFolderRect.
        if (helper == null) {
            return;
        }
        int checkSlot = helper.getPrimaryTarget();
        if (checkSlot != -1) {
            ItemHolder slotHolder = getHolderAt(checkSlot);

            if (slotHolder != null && slotHolder.viewType == ViewType.NORMAL) {
                helper.commitHover();
                return;
            }
            notifyFolderRect(checkSlot);
        }
    }

    /**
     * Runs one long-press timeout after the press, half as long as onLongPress, and asks the
     * helper to lift the pressed item.
     */
    void onHoldTimeout() {
        if (this.helper != null) {
            this.helper.liftDraggedItem(this.longPressTimeout);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        int horizontal_padding = getPaddingStart() + getPaddingEnd();         // 布局的两边内边距
        int vertical_padding = getPaddingTop() + getPaddingBottom();

        // A layout is requested only when the adapter has items, none is already pending, and one
        // measured dimension is no larger than its padding. Example: 16 + 16 padding with a
        // measured width of 32 triggers it.
        if (isLayoutRequested() || isInLayout() || this.adapter == null || this.adapter.getCount() <= 0
                || (getMeasuredWidth() > horizontal_padding && getMeasuredHeight() > vertical_padding)) {
            return;
        }

        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The folder reference and offsets are rebuilt by updateFolderOffset on the next layout
        // after reattachment.
        this.folder = null;
        this.xOffset = 0;
        this.yOffset = 0;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.adapter == null) {
            return;
        }
        // Every layout rebuilds the children from scratch: attached holders are reset and pooled,
        // then each position is obtained again. Holders measured in onMeasure come back first, so
        // a holder may return at a different position and be rebound.
        removeAllViewsInLayout();

        ItemAdapter itemAdapter = this.adapter;
        for (ItemHolder next : this.attachedHolders) {
            itemAdapter.resetHolder(next);
            this.recycledHolders.add(next);
        }
        this.attachedHolders.clear();

        // The item at the dragged index is laid out invisible, because the separate drag view
        // stands in for it.
        final int currentIndex = helper != null ? helper.getDraggedIndex() : -1;

        int width_padding = getPaddingStart();
        int height_padding = getPaddingTop();
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();

        // With no size yet, placement is skipped and every holder stays in the recycled pool until
        // a sized layout.
        if (measuredWidth > 0 && measuredHeight > 0) {
            int count = itemAdapter.getCount();
            int itemW = this.itemWidth, itemH = this.itemHeight, hgap = this.horizontalGap;
            // Items exist but onMeasure produced no usable cell size or gap, so another pass is
            // requested and this one leaves the view empty.
            if (count > 0 && (itemW <= 0 || itemH <= 0 || hgap < 0)) {
                requestLayout();
                return;
            }
            // A full layout is happening now, so any 20 ms retry posted while animating is
            // dropped.
            cancelRequestLayout();

            for (int index = 0; index < count; ++index) {
                ItemHolder holder = obtainHolder(itemAdapter, index);
                View itemView = holder.itemView;

                LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = generateDefaultLayoutParams();
                }

                // The last argument suppresses the layout request that adding a child would
                // normally trigger during onLayout.
                addViewInLayout(itemView, -1, layoutParams, true);
                this.attachedHolders.add(holder);

                // Every item is forced to the common cell size, so each cell has the size of the
                // largest item measured.
                itemView.measure(MeasureSpec.makeMeasureSpec(itemW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemH, MeasureSpec.EXACTLY));
                itemView.layout(width_padding, height_padding, width_padding + itemW, height_padding + itemH);

                // Rows wrap by measured width, not by spanCount. Example: width 400, no padding,
                // item 80 and gap 26: after three items the cursor is at 318 and the fourth item
                // is placed at 318, then the cursor reaches 424, which is at least 400, so the
                // fifth item starts a new row.
                width_padding += hgap + itemW;
                if (width_padding >= measuredWidth - getPaddingEnd()) {
                    width_padding = getPaddingStart();
                    height_padding += this.verticalGap + itemH;
                }
                if (index == currentIndex) {
                    itemView.setVisibility(View.INVISIBLE);
                }
            }

            // The deferred spring-back runs only after a layout that placed holders, so the cells
            // it targets have valid positions.
            if (this.springBackPending) {
                this.springBackPending = false;
                springBack();
            }
        }
        // Recomputed after every layout that has an adapter, including one skipped for lack of
        // size.
        updateFolderOffset();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final LayoutParams layoutParams = getLayoutParams();
        // Exact width is used when the spec is EXACTLY or this view's own layout params say
        // MATCH_PARENT, in which case the spec size is taken even under AT_MOST; -1 means the
        // width is computed from the content.
        final int exactWidth = (widthSpecMode == MeasureSpec.EXACTLY || (layoutParams != null && layoutParams.width == LayoutParams.MATCH_PARENT)) ? widthSpecSize : -1;

        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        final int exactHeight = (heightSpecMode == MeasureSpec.EXACTLY || (layoutParams != null && layoutParams.height == LayoutParams.MATCH_PARENT)) ? heightSpecSize : -1;

        // These padding sums become the content size when an adapter is present; without one, the
        // wrap-mode size is just the padding.
        int horizontal_gap = getPaddingLeft() + getPaddingRight();
        int vertical_gap = getPaddingTop() + getPaddingBottom();
        int gap = Math.max(this.horizontalGap, 0);
        final ItemAdapter adapterLocal = this.adapter;

        int iw;
        int ih;

        if (adapterLocal != null) {
            final int totalCount = adapterLocal.getCount();
            iw = 0;
            ih = 0;

            int fixed_hor = horizontal_gap;
            int fixed_ver = vertical_gap;

            // Obtains and binds every item, parking the holder for onLayout. A child is measured
            // UNSPECIFIED unless its layout params give a positive size, so WRAP_CONTENT and
            // MATCH_PARENT both measure freely; iw and ih keep the largest result.
            for (int j = 0; j < totalCount; ++j) {
                ItemHolder holder = obtainHolder(adapterLocal, j);
                this.measuredHolders.add(holder);
                View itemView = holder.itemView;

                LayoutParams itemLayoutParams = itemView.getLayoutParams();
                if (itemLayoutParams == null) {
                    itemLayoutParams = generateDefaultLayoutParams();
                    // Default params are attached to the child here, so onLayout finds them on the
                    // view.
                    itemView.setLayoutParams(itemLayoutParams);
                }

                int w = itemLayoutParams.width <= 0 ? MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(itemLayoutParams.width, MeasureSpec.EXACTLY);
                int h = itemLayoutParams.height <= 0 ? MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(itemLayoutParams.height, MeasureSpec.EXACTLY);

                itemView.measure(w, h);
                // Marks the child so that its next layout call lays it out again.
                itemView.forceLayout();

                int mw = itemView.getMeasuredWidth();
                int mh = itemView.getMeasuredHeight();
                iw = iw < mw ? mw : iw;
                ih = ih < mh ? mh : ih;
            }
            final int hSpan = this.getHorizontalSpan();
            // Rows are the item count divided by the span, rounded up. Example: 10 items, 4
            // columns gives 3 rows; 0 items gives 0.
            int lines_ceil = (int) Math.ceil(1.0f * totalCount / hSpan);
            fixed_hor += hSpan * iw;
            // Example: 3 rows, item height 90, vertical gap 16, no padding: 3 * 90 + 2 * 16 = 302
            // with maxLines -1. With maxLines 2, the height becomes 2 * 90 + 2 * 16 = 212, because
            // the gaps still follow the row count.
            fixed_ver += ih * (this.maxLines == -1 ? lines_ceil : this.maxLines);
            // The spare width is split evenly between columns. Example: exact width 400, 4 columns
            // of 80 leave 80, so the gap is 80 / 3 = 26 with integer division; if the columns do
            // not fit, the gap is 0.
            if ((exactWidth != -1) && (hSpan > 1)) {
                // 自动分摊空间余量
                int diff = exactWidth - fixed_hor;
                gap = diff > 0 ? diff / (hSpan - 1) : 0;
            }
            // The width always reserves all span columns, even when there are fewer items than
            // columns.
            if (hSpan > 1) {
                fixed_hor += (hSpan - 1) * gap;
            }
            if (lines_ceil > 1) {
                fixed_ver += (lines_ceil - 1) * this.verticalGap;
            }
            horizontal_gap = fixed_hor;
            vertical_gap = fixed_ver;

        } else {
            iw = 0;
            ih = 0;
        }

        int measuredWidth = exactWidth == -1 ? horizontal_gap : exactWidth;
        int measuredHeight = exactHeight == -1 ? vertical_gap : exactHeight;

        // With no adapter, the item size and gap become 0 and the helper gets a 0x0 cell.
        setItemSize(iw, ih, gap);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an adapter, the default View touch handling applies.
        if (this.adapter == null) {
            return super.onTouchEvent(event);
        }

        // Every event, including ACTION_DOWN, is consumed and ignored while an animation is
        // current or queued.
        if (this.isAnimating()) {
            return true;
        }
        int actionMasked = event.getActionMasked();
        // Raw screen coordinates match findHolderAt, which compares them with getLocationOnScreen.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                this.tapPending = true;
                this.touchDownTime = System.currentTimeMillis();
                this.longPressed = false;
                removeCallbacks(this.holdRunnable);
                removeCallbacks(this.longPressRunnable);

                // A press on an item makes it the helper's candidate and arms two timers: hold
                // after one timeout and long press after two, for example at 500 and 1000 ms for a
                // 500 ms timeout.
                ItemHolder targetHolder = findHolderAt(x, y);

                if (helper != null && targetHolder != null) {
                    helper.setDraggedItem(targetHolder);
                    postDelayed(this.holdRunnable, this.longPressTimeout);
                    postDelayed(this.longPressRunnable, this.longPressTimeout * 2L);
                }

                this.touchDownX = x;
                this.touchDownY = y;
                this.dragActive = true;
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;

            case MotionEvent.ACTION_CANCEL:
                resetTouchState(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = x - touchDownX;
                int dy = y - touchDownY;
                // Moving beyond the slop on either axis only cancels the tap; the drag timers are
                // handled below.
                if (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop) {
                    this.tapPending = false;
                }


                // Before the long press fires, leaving all items clears the candidate and cancels
                // both timers, while sliding onto a different item cancels the timers but keeps
                // the original candidate.
                if (helper != null && helper.hasDraggedItem() && !this.longPressed) {
                    ItemHolder currentHolder = findHolderAt(x, y);
                    if (currentHolder == null) {
                        helper.clearDraggedItem();
                        removeCallbacks(holdRunnable);
                        removeCallbacks(longPressRunnable);
                    } else if (!helper.isSameDraggedItem(currentHolder)) {
                        removeCallbacks(holdRunnable);
                        removeCallbacks(longPressRunnable);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:

                // A tap needs no slop violation and an up within one timeout of the down. The
                // click goes to the helper's candidate, and the listener is the adapter once it is
                // attached.
                if (this.tapPending && System.currentTimeMillis() - touchDownTime <= this.longPressTimeout) {
                    if (helper != null) {
                        ItemHolder helperDraggedItem = helper.getDraggedItem();
                        if (helperDraggedItem != null && itemClickListener != null) {
                            itemClickListener.onItemClick(helperDraggedItem);
                        }
                    }
                }
                resetTouchState(true);
                break;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void requestLayout() {
        // While animating, the layout is retried later, because onLayout resets every holder's
        // translation and position.
        if (this.isAnimating()) {
            this.requestLayoutDelayed();
        } else {
            super.requestLayout();
        }
    }

    @Nullable
    ItemHolder findHolderAt(int x, int y) {
        // Edges are inclusive and the first matching holder in attached order wins; views of zero
        // size have not been laid out and are skipped.
        final int[] screenXY = new int[2];

        for (ItemHolder holder : attachedHolders) {
            final View view = holder.itemView;

            final int w = view.getWidth();
            final int h = view.getHeight();

            if (w <= 0 || h <= 0) {
                continue;
            }
            view.getLocationOnScreen(screenXY);
            if (x < screenXY[0] || x > screenXY[0] + w || y < screenXY[1] || y > screenXY[1] + h) {
                continue;
            }
            return holder;
        }
        return null;
    }

    /**
     * 绑定数据适配器，并在需要时重新完成测量与回收。
     */
    public void setAdapter(@NonNull ItemAdapter newAdapter) {
        // The old adapter's holders are reset and pooled, and it is detached before the new one
        // becomes the click listener and triggers a relayout.
        if (this.adapter != null) {
            for (ItemHolder holder : this.attachedHolders) {
                this.adapter.resetHolder(holder);
            }
            this.recycledHolders.addAll(this.attachedHolders);
            this.adapter.attachTo(null);
        }
        this.attachedHolders.clear();
        newAdapter.attachTo(this);
        this.adapter = newAdapter;
        requestLayout();
    }

    public void setFolderOPListener(BoundsCallback listener) {
        this.folderOpListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 构造或更新拖拽辅助对象，供各类 Drag 事件复用。
     */
    void initHelper(int itemWidth, int itemHeight) {
        // The helper is created once and only its cell size is updated on later measures.
        if (this.helper == null) {
            this.helper = new SpringBoardDragHelper(this);
        }
        this.helper.setCellSize(itemWidth, itemHeight);
    }

    void insertLastItem() {
        int count;
        // Marks the last item as the dragged one; an empty adapter leaves the helper untouched.
        if (this.adapter != null && this.helper != null && (count = this.adapter.getCount() - 1) >= 0) {
            this.helper.setDraggedIndex(count);
        }
    }

    ItemHolder obtainHolder(@NonNull ItemAdapter<ItemHolder> adapter, int index) {
        // A measured holder is already bound at this index and is returned without rebinding;
        // otherwise a recycled holder of the same type, or a new one, is bound here.
        int itemViewType = adapter.getItemViewType(index);
        ItemHolder itemHolder = takeMeasuredHolder(index);
        if (itemHolder == null) {
            itemHolder = takeRecycledHolder(itemViewType);
            if (itemHolder == null) {
                itemHolder = adapter.newHolder(this, itemViewType);
            }
            adapter.bindPosition(itemHolder, index);
        }
        return itemHolder;
    }

    /**
     * x and y are passed to the helper's findDropTarget. Nothing happens while the helper holds a
     * secondary target.
     */
    public void onDragMoved(int x, int y) {
        if (this.helper == null) {
            return;
        }
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            return;
        }

        SpringBoardDragHelper helperLocal = this.helper;
        int currentIndex = helperLocal.getPrimaryTarget();
        if (helperLocal.getSecondaryTarget() != -1) {
            return;
        }
        int[] dropTarget = helperLocal.findDropTarget(x, y);
        // Slot 0 of the result is the hover target and slot 1 a swap target, each -1 when absent.
        int targetIndex = dropTarget[0];

        if (targetIndex != -1) {
            // The hover target survives only if the adapter accepts a drop there and a bounds
            // listener is set; a refusal also clears dragActive, so later canDropAt calls receive
            // false.
            boolean blocked = !itemAdapter.canDropAt(targetIndex, this.dragActive);

            if (this.folderOpListener == null || blocked) {
                if (blocked) {
                    this.dragActive = false;
                }
                targetIndex = -1;
            }
        }

        final int swapTarget = dropTarget[1];
        boolean targetChange = targetIndex != currentIndex;

        // When a swap starts or the hover target changes away from a previous one, the pending
        // hover check is cancelled and the previous target is animated back.
        if (swapTarget != -1 || (currentIndex != -1 && targetChange)) {
            removeCallbacks(this.dragCheckRunnable);
            ItemHolder currentHolder = getHolderAt(currentIndex);
            if (currentHolder != null) {
                itemAdapter.animateHolderTo(currentHolder, false);
            }
        }

        // A swap target shifts items through animateAutoAlign; otherwise a new target other than
        // the dragged item is highlighted and checked again after one timeout. Example: previous
        // target 2, now 5 allowed: holder 2 is restored, holder 5 highlighted, check posted.
        if (swapTarget != -1) {
            animationController.animateAutoAlign(swapTarget);
        } else if (targetIndex != helperLocal.getDraggedIndex() && targetIndex != -1) {
            ItemHolder itemHolder = getHolderAt(targetIndex);
            if (itemHolder != null) {
                itemAdapter.animateHolderTo(itemHolder, true);
                postDelayed(this.dragCheckRunnable, this.longPressTimeout);
            }
        }

        // Stores the helper's raw result; the filtering above changed only the local targetIndex,
        // not the array.
        helperLocal.setTargets(dropTarget);
    }

    /**
     * 把当前活跃的 Holder 列表交给适配器。
     */
    void notifyHoldersCollected() {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            // The live attached list is passed, so it reflects later layouts and sorting.
            itemAdapter.onHoldersCollected(this.attachedHolders);
        }
    }


    /**
     * Plays AnimatorSets strictly one after another from a queue and holds the drag view info used
     * by drop animations.
     */
    private class AnimationController {
        private final Queue<AnimatorSet> setQueue = new LinkedList<>();
        /**
         * Each finished set starts the next queued one.
         */
        private final AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                playNext(false);
            }
        };
        @Nullable
        private AnimatorSet currentSet;
        /**
         * The current set seen unstarted by the previous hasPendingAnimation call; used to drop a
         * set that never starts.
         */
        private AnimatorSet lastSet = null;
        @Nullable
        private FakeBox dragInfo;
        /**
         * While set, playNext ends sets instead of starting them; it is cleared once the queue is
         * empty.
         */
        private boolean skipToEnd = false;

        /**
         * waitForFinish true leaves a running set alone, so the new set starts only after the
         * current one ends.
         */
        private void enqueue(AnimatorSet animatorSet) {
            this.setQueue.add(animatorSet);
            this.playNext(true);
        }

        /**
         * Removes the drag view from whatever ViewGroup holds it and forgets the drag info.
         */
        private void removeDragView(View view) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
            this.dragInfo = null;
        }


        @Nullable
        private Animator createMoveAnimator(final int from, final int to) {
            if (SpringBoardContentView.this.helper == null) {
                return null;
            }
            final ItemHolder fromHolder = SpringBoardContentView.this.getHolderAt(from);
            if (fromHolder == null) {
                return null;
            }

            final ItemHolder toHolder = SpringBoardContentView.this.getHolderAt(to);
            if (toHolder == null) {
                return null;
            }

            // 获取绝对坐标（相对于父容器）
            final float startX = fromHolder.itemView.getX();
            // getX/getY include each view's current translation, so the delta runs between the two
            // views' current visual positions. Example: source at 106 and target at 0, both
            // untranslated, gives deltaX -106.
            final float startY = fromHolder.itemView.getY();
            final float endX = toHolder.itemView.getX();
            final float endY = toHolder.itemView.getY();

            // 获取初始translation并保持不变
            final float translationX = fromHolder.itemView.getTranslationX();
            final float translationY = fromHolder.itemView.getTranslationY();

            final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            final int deltaX = (int) (endX - startX);
            final int deltaY = (int) (endY - startY);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the holder's position changes here; its index in attachedHolders is
                    // fixed by the sort at the end of animateAutoAlign.
                    fromHolder.position = to;
                    // 最终位置 = 新绝对位置 + 保持的translation
                    fromHolder.itemView.setTranslationX(translationX + deltaX);
                    fromHolder.itemView.setTranslationY(translationY + deltaY);
                }
            });

            animator.addUpdateListener(animation ->
                    updateMoveTranslation(fromHolder, deltaX, translationX, deltaY, translationY, animation));

            return animator;
        }

        private static void updateMoveTranslation(final ItemHolder fromHolder, final int deltaX, final float initTranslationX, final int deltaY,
                                                  final float initTranslationY, ValueAnimator animation) {
            // Linear interpolation from the saved translation. Example: delta -106 at progress 0.5
            // gives a translation of -53.
            final float progress = (float) animation.getAnimatedValue();
            // 在初始translation基础上添加动画偏移
            fromHolder.itemView.setTranslationX(initTranslationX + deltaX * progress);
            fromHolder.itemView.setTranslationY(initTranslationY + deltaY * progress);
        }


        /**
         * Unlike createMoveAnimator, this uses the helper's cell rectangles for both positions, so
         * the result ignores current translations.
         */
        @Nullable
        private Animator createSwapAnimator(@NonNull final ItemHolder fromHolder, @NonNull final ItemHolder toHolder) {
            if (SpringBoardContentView.this.helper == null) {
                return null;
            }
            final Rect fromRect = SpringBoardContentView.this.helper.getValidCellRect(fromHolder.position);
            if (fromRect == null) return null;

            final Rect toRect = SpringBoardContentView.this.helper.getValidCellRect(toHolder.position);
            if (toRect == null) return null;

            final int deltaX = toRect.left - fromRect.left;
            final int deltaY = toRect.top - fromRect.top;

            // 保存初始translation值
            final float translationX = fromHolder.itemView.getTranslationX();
            final float translationY = fromHolder.itemView.getTranslationY();
            // The target position is read now. Later position changes on toHolder, such as in the
            // insert chain where it moves too, do not change where this holder lands.
            final int toPos = toHolder.position;

            final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fromHolder.position = toPos;
                    // 最终位置 = 新绝对位置 + 保持的translation
                    fromHolder.itemView.setTranslationX(translationX + deltaX);
                    fromHolder.itemView.setTranslationY(translationY + deltaY);
                }
            });

            animator.addUpdateListener(animation ->
                    updateSwapTranslation(fromHolder, deltaX, translationX, deltaY, translationY, animation));

            return animator;
        }

        private static void updateSwapTranslation(final ItemHolder fromHolder, final int deltaX, final float initTranslationX,
                                                  final int deltaY, final float initTranslationY, ValueAnimator animation) {
            final float progress = (float) animation.getAnimatedValue();
            // 在初始translation基础上添加动画偏移
            fromHolder.itemView.setTranslationX(initTranslationX + deltaX * progress);
            fromHolder.itemView.setTranslationY(initTranslationY + deltaY * progress);
        }

        private static void updateDropAnimation(View fromHolder, final int deltaX, final float initTranslationX, final int deltaY,
                                                final float initTranslationY, final float initScaleX, final float initScaleY, ValueAnimator animation) {
            // Scale moves linearly toward 1. Example: initial scale 1.2 at progress 0.5 gives 1.1.
            float progress = (float) animation.getAnimatedValue();
            // 在初始translation基础上添加动画偏移
            fromHolder.setTranslationX(initTranslationX + deltaX * progress);
            fromHolder.setTranslationY(initTranslationY + deltaY * progress);
            fromHolder.setScaleX(initScaleX + progress * (1 - initScaleX));
            fromHolder.setScaleY(initScaleY + progress * (1 - initScaleY));
        }

        private void playNext(boolean waitForFinish) {
            // An unfinished current set is ended when skipping; otherwise, with waitForFinish, a
            // running set blocks the queue. currentSet is cleared before end() so the re-entrant
            // call from endListener does not end it twice.
            AnimatorSet prevSet = currentSet;
            if (prevSet != null) {
                if (skipToEnd) {
                    currentSet = null;
                    prevSet.end();
                } else if (waitForFinish) {
                    if (prevSet.isRunning()) {
                        return;
                    }
                }
                // Listeners of the finished set are removed before it is dropped.
                prevSet.removeAllListeners();
                currentSet = null;
            }

            AnimatorSet pendingSet = setQueue.poll();
            if (pendingSet != null) {
                pendingSet.addListener(endListener);
                currentSet = pendingSet;
                // In skip mode each dequeued set is ended at once, and its end listener pulls the
                // next, so the whole queue drains synchronously.
                if (skipToEnd) {
                    pendingSet.end();
                } else {
                    pendingSet.start();
                }
            } else {
                // An empty queue ends skip mode and runs any deferred spring-back.
                skipToEnd = false;
                currentSet = null;
                if (springBackPending) {
                    springBackPending = false;
                    springBack();
                }
            }
        }

        void fastForward() {
            skipToEnd = true;
            playNext(true);
        }

        /**
         * Hides the item immediately, at creation rather than when the set starts, and moves each
         * later holder into the cell of the one before it. Example: item at 2 of 5: holder 3 to
         * cell 2, holder 4 to cell 3. The relayout at the end restores alpha through resetHolder.
         */
        AnimatorSet createInsertAnimator(ItemHolder item, boolean drop) {
            int totalSize = attachedHolders.size();
            int itemPos = item.position;
            List<Animator> animatorList = new LinkedList<>();
            AnimatorSet animatorSet = new AnimatorSet();
            item.itemView.setAlpha(0f);
            ItemHolder prev = null;
            for (int i = itemPos + 1; i < totalSize; i++) {
                if (prev == null) {
                    prev = item;
                }
                ItemHolder current = attachedHolders.get(i);
                Animator swapAnimator = createSwapAnimator(current, prev);
                if (swapAnimator != null) {
                    animatorList.add(swapAnimator);
                }
                prev = current;
            }
            // The set's duration applies to every child animator: 150 ms when dropping, 50 ms
            // otherwise.
            animatorSet.setDuration(drop ? 150L : 50L);
            animatorSet.playTogether(animatorList);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    requestLayout();
                }
            });
            return animatorSet;
        }

        boolean hasPendingAnimation() {
            AnimatorSet currentAnimator = currentSet;
            if (currentAnimator != null) {
                // Example: a set that stays unstarted is remembered on the first call and
                // discarded on the second; both calls return true, and the third reports only
                // whether the queue still has sets.
                if (lastSet != currentAnimator || currentAnimator.isStarted()) {
                    if (currentSet.isStarted()) {
                        lastSet = null;
                    } else {
                        lastSet = currentSet;
                    }
                } else {
                    currentSet = null;
                    lastSet = null;
                }
                return true;
            } else {
                lastSet = null;
                return !setQueue.isEmpty();
            }
        }

        /**
         * Always returns true; the set is queued behind any running animation.
         */
        boolean startInsertAnimation(ItemHolder item, boolean drop) {
            enqueue(createInsertAnimator(item, drop));
            return true;
        }

        /**
         * Moves every item between the target and the dragged slot one cell toward the dragged
         * slot, while the dragged holder's view jumps straight to the target without animation.
         */
        void animateAutoAlign(final int targetIndex) {
            if (SpringBoardContentView.this.helper == null) {
                return;
            }
            if (SpringBoardContentView.this.adapter == null) {
                return;
            }
            final SpringBoardDragHelper helperFinal = SpringBoardContentView.this.helper;
            final int fromIndex = helperFinal.getDraggedIndex();

            final ItemHolder targetHolder = SpringBoardContentView.this.getHolderAt(targetIndex);
            final ItemHolder fromHolder = SpringBoardContentView.this.getHolderAt(fromIndex);
            if (targetHolder == null || fromHolder == null) {
                return;
            }
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(150L);
            final List<Animator> animatorList = new LinkedList<>();

            // Example: dragged 1, target 4: holders 4, 3 and 2 move to cells 3, 2 and 1. With
            // target 2 and dragged 5, holders 2, 3 and 4 move one cell right; equal indexes move
            // nothing.
            if (targetIndex > fromIndex) {
                // 向右移动
                for (int i = targetIndex; i > fromIndex; i--) {
                    Animator animator = createMoveAnimator(i, i - 1);
                    if (animator != null) {
                        animatorList.add(animator);
                    }
                }
            } else {
                // 向左移动
                for (int i = targetIndex; i < fromIndex; i++) {
                    Animator animator = createMoveAnimator(i, i + 1);
                    if (animator != null) {
                        animatorList.add(animator);
                    }
                }
            }
            adapter.canMove(targetIndex, fromIndex);
            // 使用原始坐标计算移动距离
            int deltaX = (int) (targetHolder.itemView.getX() - fromHolder.itemView.getX());
            int deltaY = (int) (targetHolder.itemView.getY() - fromHolder.itemView.getY());

            // 获取当前translation并保持不变
            float translationX = fromHolder.itemView.getTranslationX();
            float translationY = fromHolder.itemView.getTranslationY();

            // 直接设置最终位置（绝对位置 + 保持的translation）
            fromHolder.itemView.setTranslationX(translationX + deltaX);
            fromHolder.itemView.setTranslationY(translationY + deltaY);
            animatorSet.playTogether(animatorList);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                private static int compareByPosition(ItemHolder o1, ItemHolder o2) {
                    return Integer.compare(o1.position, o2.position);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sorting by the updated positions restores index == position in
                    // attachedHolders, which getHolderAt's fast path and later insert animations
                    // rely on.
                    fromHolder.position = targetIndex;
                    Collections.sort(attachedHolders, (lhs, rhs) -> compareByPosition(lhs, rhs));
                    helperFinal.setDraggedIndex(targetIndex);
                    // A spring-back deferred during the shift runs now, with the new dragged index
                    // already set.
                    if (springBackPending) {
                        springBackPending = false;
                        springBack();
                    }
                    helperFinal.resetTargets();
                }
            });
            enqueue(animatorSet);
        }

        void animateReturnToSlot(ItemHolder draggedHolder, ItemHolder targetHolder) {
            // Without drag info there is no view to fly back, and the adapter is not told of the
            // move either.
            if (dragInfo == null) {
                return;
            }
            if (adapter != null) {
                // The adapter is told of a move from the first holder's position to the second's
                // before the animation starts.
                adapter.onItemMoved(draggedHolder.position, targetHolder.position);
            }
            final View dragView = dragInfo.view;
            dragInfo = null;
            View targetView = draggedHolder.itemView;
            int destX = (int) targetView.getX();
            int destY = (int) targetView.getY();
            // Built from getX/getY, so the rectangle is in this view's coordinates, not the
            // screen's.
            Rect screenRect = new Rect(destX, destY, destX + targetView.getWidth(), destY + targetView.getHeight());
            ValueAnimator returnAnimator = createReturnAnimator(screenRect, dragView);
            returnAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeDragView(dragView);
                }
            });
            // One set combines the insertion shift around targetHolder with the drag view's
            // return; the set's 150 ms duration applies to both.
            AnimatorSet set = createInsertAnimator(targetHolder, true);
            set.playTogether(returnAnimator);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (helper != null) {
                        helper.resetDraggedIndex();
                    }
                }
            });

            enqueue(set);
        }

        public void setDragInfo(@NonNull FakeBox draggingInfo) {
            dragInfo = draggingInfo;
        }

        ValueAnimator createReturnAnimator(Rect targetRect, View dragView) {
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

            // 计算需要的移动距离（考虑当前translation）
            final int deltaX = (int) (targetRect.left - dragView.getX());
            // The delta is measured from the drag view's current visual position, so translation
            // only grows by it. Example: view x 300 and rect left 106 give deltaX -194.
            final int deltaY = (int) (targetRect.top - dragView.getY());

            // 获取当前translation的初始值
            final float initTranslationX = dragView.getTranslationX();
            final float initTranslationY = dragView.getTranslationY();

            // 获取当前缩放
            final float initScaleX = dragView.getScaleX();
            final float initScaleY = dragView.getScaleY();

            valueAnimator.addUpdateListener(animation ->
                    updateDropAnimation(dragView, deltaX, initTranslationX, deltaY, initTranslationY, initScaleX, initScaleY, animation));

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 确保最终状态准确
                    dragView.setTranslationX(initTranslationX + deltaX);
                    dragView.setTranslationY(initTranslationY + deltaY);
                    dragView.setScaleX(1.0f);
                    dragView.setScaleY(1.0f);
                }
            });

            return valueAnimator;
        }

        /**
         * Used when nothing was dragged from this grid. It runs only for data the adapter accepts
         * and flies the drag view to the cell at index count - 1.
         */
        void animateDropToEnd() {
            SpringBoardDragHelper helperLocal = SpringBoardContentView.this.helper;
            if (helperLocal == null) {
                return;
            }
            if (SpringBoardContentView.this.adapter == null) {
                return;
            }
            if (dragInfo == null) {
                return;
            }
            if (!SpringBoardContentView.this.adapter.canAccept(dragInfo.data)) {
                return;
            }
            int size = SpringBoardContentView.this.adapter.getCount() - 1;
            Rect rect = helperLocal.computeScreenRect(size);
            if (rect == null) {
                return;
            }
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(150L);
            final View dragView = dragInfo.view;
            dragInfo = null;
            animatorSet.playTogether(createReturnAnimator(rect, dragView));
            animatorSet.addListener(new AnimatorListenerAdapter() {

                private void finishDrag(final View view) {
                    removeDragView(view);
                    settleCurrentItem();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (helper != null) {
                        helper.resetDraggedIndex();
                    }
                    requestLayout();
                    postDelayed(() -> finishDrag(dragView), 50L);
                }
            });

            enqueue(animatorSet);
        }

        /**
         * A hover target with a holder hands off to animateReturnToSlot. Otherwise the drag view
         * flies back to the dragged item's cell.
         */
        void springBackAnimated(int draggedIndex) {
            SpringBoardDragHelper helperLocal = SpringBoardContentView.this.helper;
            if (helperLocal == null) {
                return;
            }
            if (dragInfo == null) {
                return;
            }
            ItemHolder draggedHolder = SpringBoardContentView.this.getHolderAt(draggedIndex);

            int hoverIndex = helperLocal.getHoverIndex();
            if (hoverIndex != -1 && draggedHolder != null) {
                ItemHolder hoverHolder = getHolderAt(hoverIndex);
                if (hoverHolder != null) {
                    animateReturnToSlot(hoverHolder, draggedHolder);
                    return;
                }
            }

            Rect screenRect = helperLocal.computeScreenRect(draggedIndex);
            if (screenRect == null) {
                return;
            }

            final View dragView = dragInfo.view;
            dragInfo = null;

            // May be null when no holder sits at the dragged index; the drag view still flies back
            // and is removed.
            final View draggedView = draggedHolder != null ? draggedHolder.itemView : null;
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(150L);
            ValueAnimator valueAnimator = createReturnAnimator(screenRect, dragView);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (draggedView != null) {
                        // This undoes the hiding done in layout.
                        draggedView.setVisibility(View.VISIBLE);
                        draggedView.setScaleX(1.0f);
                        draggedView.setScaleY(1.0f);
                    }
                    removeDragView(dragView);
                }
            });
            animatorSet.playTogether(valueAnimator);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                // Runs 50 ms after the relayout request, through settleCurrentItem.
                private static void showItem(SpringBoardContentView view) {
                    view.settleCurrentItem();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (helper != null) {
                        helper.resetDraggedIndex();
                    }
                    SpringBoardContentView.this.requestLayout();
                    SpringBoardContentView view = SpringBoardContentView.this;
                    view.postDelayed(() -> showItem(view), 50L);
                }
            });
            enqueue(animatorSet);
        }
    }

    /**
     * position -1 means unbound; it is set by bindPosition, changed by the move and swap
     * animators, and cleared by resetHolder.
     */
    public static abstract class ItemHolder {
        @NonNull
        public final View itemView;
        public int viewType;
        public int position = -1;

        public ItemHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(ItemHolder item);
    }

    /**
     * Supplies items and drag rules and doubles as the board's click listener once attached. The
     * abstract hooks and defaults decide which drops, moves and drags are allowed.
     */
    public static abstract class ItemAdapter<VH extends ItemHolder> implements ItemClickListener {

        public abstract int getCount();

        public abstract int getItemViewType(int index);


        protected abstract boolean canDragFrom(int index);

        protected abstract boolean canAccept(Object item);

        protected abstract boolean canMove(int fromPosition, int toPosition);


        protected void onItemMoved(int fromPosition, int toPosition) {
        }

        protected abstract void bindHolder(@NonNull VH holder, int index);

        @NonNull
        protected abstract VH onCreateHolder(@NonNull ViewGroup parent, int viewType);

        protected abstract void animateHolderTo(ItemHolder holder, boolean animated);

        private @Nullable
        SpringBoardContentView springBoard = null;

        /**
         * Returns true when detached and false when sizes match, and throws when the attached
         * holder count differs from getCount. Example: 8 attached holders and a count of 9 throws.
         */
        private boolean checkSizeConsistency() {
            SpringBoardContentView board = this.springBoard;
            if (board == null) {
                return true;
            }
            int activeSize = board.getActiveSize();
            int count = getCount();
            if (activeSize != count) {
                throw new RuntimeException("can not process size mismatch");
            }
            return false;
        }

        @Override
        public void onItemClick(ItemHolder holder) {
            int viewType = holder.viewType;
            // Only FOLDER items react to a click, by reporting their cell bounds to the board's
            // bounds listener.
            if (viewType != ViewType.FOLDER) {
                return;
            }
            SpringBoardContentView board = this.springBoard;
            if (board == null) {
                return;
            }
            board.notifyFolderRect(holder.position);
        }

        public abstract Object getItem(int position);

        /**
         * -1 makes settleCurrentItem do nothing unless a subclass names an item.
         */
        protected int getDefaultIndex() {
            return -1;
        }

        /**
         * Returning false by default makes onDragMoved discard every hover target and clear
         * dragActive.
         */
        protected boolean canDropAt(int index, boolean dragActive) {
            return false;
        }

        final void bindPosition(@NonNull VH holder, int position) {
            // position is set before bindHolder so the subclass sees the new index.
            holder.position = position;
            this.bindHolder(holder, position);
        }

        final @NonNull
        VH newHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = this.onCreateHolder(parent, viewType);
            // The view type is stamped on every new holder, which is what takeRecycledHolder
            // matches on.
            holder.viewType = viewType;
            return holder;
        }

        void attachTo(SpringBoardContentView board) {
            this.springBoard = board;
            // Detaching with null leaves the board's click listener unchanged; setAdapter replaces
            // it right after.
            if (board != null) {
                board.setItemClickListener(this);
            }
        }

        public void notifyDataChanged() {
            // Triggers a full rebuild in which every position is obtained and bound again.
            SpringBoardContentView board = this.springBoard;
            if (board != null) {
                board.requestLayout();
            }
        }

        protected boolean allowDrop(boolean longPressed) {
            return true;
        }

        protected void onHoldersCollected(List<ItemHolder> active) {
        }

        protected boolean startDrag(ItemHolder holder) {
            // Returns true without animating when detached. When attached, the holder's position
            // must lie in [0, count), and then an insertion animation in drop mode is queued for
            // it.
            SpringBoardContentView board = this.springBoard;
            if (board == null) {
                return true;
            }
            if (checkSizeConsistency()) {
                return false;
            }
            int index = holder.position;
            int count = this.getCount();
            if (index == -1 || index >= count) {
                return false;
            }
            return board.animateHolder(holder, true);
        }

        /**
         * Subclasses must call super. This restores visibility, alpha, scale and
         * translation, and marks the holder unbound with position -1.
         */
        @CallSuper
        protected void resetHolder(ItemHolder holder) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setAlpha(1.0f);
            holder.itemView.setScaleX(1.0f);
            holder.itemView.setScaleY(1.0f);
            holder.itemView.setTranslationX(0.0f);
            holder.itemView.setTranslationY(0.0f);
            holder.position = -1;
        }
    }
}
