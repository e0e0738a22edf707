/*
 * Lays out a board grid, and on request opens a folder panel over it, while letting the user drag
 * items between the board and the open folder. applyBounds attaches and centres the folder
 * container and animates it open from the tapped item's rectangle. onContentChanged starts a drag
 * by copying the pressed item into a FakeBoxView added to this view, and ends it when given a null
 * holder. While a drag is live, dispatchTouchEvent consumes every event, moves the copy by raw
 * finger deltas and forwards its position to whichever grid is active. When the copy leaves a
 * folder it had fully entered, the board adapter decides whether to close that folder. On release
 * or cancel, the active grid receives the dropped item as its animation listener.
 */
package com.calnolor.widget.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolor.widget.R;
import com.calnolor.widget.ViewType;
import com.calnolor.widget.fake.FakeBoxView;

import app.springboard.OnContentChangeListener;
import com.calnolor.widget.fake.FakeBox;
import workspace.drag.BoundsCallback;

/**
 * A ViewGroup displays Items in Grid as iPhone SpringBoard.
 */
public class SpringBoardView extends FrameLayout implements BoundsCallback, OnContentChangeListener {
    /**
     * The first adapter feeds the board grid; folderAdapter feeds the folder grid.
     */
    private Adapter adapter, folderAdapter;
    public SpringBoardView(@NonNull Context context) {
        this(context, null);
    }

    private final SpringBoardContentView content;
    private final SpringBoardFolderContainer folderContainer;
    /**
     * pressed is true from ACTION_DOWN until release or cancel, or until the adapter refuses a
     * drop. insideFolder turns true once the drag copy lies wholly within the open folder, and is
     * reset only when a folder opens.
     */
    private boolean pressed = false, insideFolder = false;
    @Nullable
    private FakeBox dragging;
    @Nullable
    private SpringBoardContentView activeContent;
    /**
     * Last raw screen coordinates of the finger, used to turn each move into a delta; set to -1
     * after release.
     */
    private int lastX, lastY;

    /**
     * Returns the folder grid only while the container is attached to this view and not closing;
     * otherwise null, so drags fall back to the board.
     */
    @Nullable
    private SpringBoardContentView getFolderContent() {
        if (folderContainer != null) {
            if (folderContainer.getParent() == this) {
                return folderContainer.getContent();
            }
        }
        return null;
    }

    private SpringBoardContentView getActiveContent() {
        SpringBoardContentView ret = getFolderContent();
        if (ret == null) {
            ret = content;
        }
        return ret;
    }

    private void onFolderContainerClick(View view) {
        closeFolder();

    }

    private void onFolderContentClick(View view) {
        closeFolder();
    }

    /**
     * Both rectangles are in screen coordinates. Full containment sets insideFolder, while the
     * return value only tests overlap. Example: with a folder spanning 100..300 and a drag copy
     * spanning 90..150 horizontally, the two overlap, but the copy is not inside the folder.
     */
    private boolean isOverFolder(View view) {

        ViewGroup folder = getFolderContent();
        if (folder == null) {
            return false;
        }
        // Showing the boundary is a side effect of every check while a folder is open; it is
        // hidden again on release.
        folderContainer.setBoundaryVisibility(VISIBLE);
        int[] boundaryPos = new int[2];
        folder.getLocationOnScreen(boundaryPos);
        final Rect boundaryBounds = new Rect(boundaryPos[0], boundaryPos[1], boundaryPos[0] + folder.getWidth(), boundaryPos[1] + folder.getHeight());
        int[] dragPos = new int[2];
        view.getLocationOnScreen(dragPos);
        final Rect dragBounds = new Rect(dragPos[0], dragPos[1], dragPos[0] + view.getWidth(), dragPos[1] + view.getHeight());
        if (dragBounds.left >= boundaryBounds.left && dragBounds.top >= boundaryBounds.top
                && dragBounds.right <= boundaryBounds.right && dragBounds.bottom <= boundaryBounds.bottom) {
            insideFolder = true;
        }
        return dragBounds.left < boundaryBounds.right && dragBounds.top < boundaryBounds.bottom
                && dragBounds.right > boundaryBounds.left && dragBounds.bottom > boundaryBounds.top;

    }

    private void snapshotContent() {
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        content.draw(canvas);
    }

    @Override
    public void applyBounds(Rect bounds) {
        // Opens only when the container is detached and idle, so repeated calls during an open or
        // close are ignored.
        if (folderContainer != null && folderContainer.getParent() == null && !folderContainer.isAnimating()) {
            content.resetTouchState(false);
            folderContainer.setAlpha(1f);
            folderContainer.setVisibility(VISIBLE);

            ViewParent parent = this.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                // Every sibling of this board in its parent is hidden while the folder is open;
                // onFolderClosed makes them visible again.
                for (int i = 0, N = parentViewGroup.getChildCount(); i < N; i++) {
                    View child = parentViewGroup.getChildAt(i);
                    if (child != this) {
                        child.setVisibility(INVISIBLE);
                    }
                }
            }
            // addViewInLayout with preventRequestLayout set adds the container without asking for
            // a new layout, so the manual measure and layout below set its place.
            addViewInLayout(folderContainer, -1, generateDefaultLayoutParams(), true);
            int w = this.getMeasuredWidth();
            int h = this.getMeasuredHeight();
            // UNSPECIFIED lets the folder take its natural size, with this view's size passed only
            // as a hint.
            int wSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.UNSPECIFIED);
            int hSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.UNSPECIFIED);
            folderContainer.setMeasureAllChildren(true);
            folderContainer.measure(wSpec, hSpec);
            centerContainer(folderContainer, w, h);
            // The drag copy is raised above the newly added container so an item carried into the
            // folder stays visible.
            bringFolderToFront(folderContainer);
            folderContainer.animateOpen(bounds, this::onFolderOpened);
            snapshotContent();
            insideFolder = false;
        }
    }

    private void bringFolderToFront(SpringBoardFolderContainer container) {
        bringChildToFront(container);
        if (dragging != null) {
            View dragView = dragging.view;
            dragView.bringToFront();
        }
    }

    @Override
    public void onContentChanged(SpringBoardContentView.ItemHolder holder, Object tag) {
        if (dragging != null) {
            View draggingView = dragging.view;
            if (draggingView.getParent() == this) {
                removeView(draggingView);
            }
        }
        if (holder != null) {
            View dragged = holder.itemView;
            dragged.setDrawingCacheEnabled(true);
            dragged.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            dragged.setDrawingCacheBackgroundColor(0x0);
            int w = dragged.getWidth();
            int h = dragged.getHeight();
            // The item is drawn at its current size into an ARGB_8888 bitmap, and the copy keeps
            // the item's scale so it looks unchanged when the real item hides.
            Bitmap keyframe = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(keyframe);
            dragged.draw(canvas);
            FakeBoxView fakeBoxView = new FakeBoxView(getContext());
            fakeBoxView.setScaleX(dragged.getScaleX());
            fakeBoxView.setScaleY(dragged.getScaleY());
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            addViewInLayout(fakeBoxView, -1, layoutParams, true);
            // The copy is measured exactly to the item's size and laid out at the item's position
            // relative to this view, so it appears over the original.
            fakeBoxView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            Pair<Integer, Integer> position = getPositionInRoot(dragged);
            int l = position.first;
            int t = position.second;
            fakeBoxView.layout(l, t, l + w, t + h);
            fakeBoxView.setBitmap(keyframe);
            // The FakeBox flags whether the item is a folder and carries the tag given by the
            // grid.
            dragging = new FakeBox(fakeBoxView, holder.viewType == ViewType.FOLDER, tag);
            // The real item's scale is reset and the item hidden, so only the copy is seen while
            // dragging.
            dragged.setScaleX(1f);
            dragged.setScaleY(1f);
            dragged.setVisibility(INVISIBLE);
            activeContent = getActiveContent();
        } else {
            dragging = null;
            activeContent = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Captured before the switch, so a release that clears the drag field still gets consumed
        // here instead of reaching the children.
        boolean dragging = this.dragging != null;
        if (dragging) {
            SpringBoardContentView active = getActiveContent();
            // When the active grid changes, as when a folder opens or closes mid-drag, the old
            // grid's touch state is reset.
            if (activeContent != null && activeContent != active) {
                activeContent.resetTouchState(false);
            }
            activeContent = active;
        }
        int actionMasked = ev.getActionMasked();
        int curX = (int) ev.getRawX();
        int curY = (int) ev.getRawY();
        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    int dx = curX - lastX;
                    int dy = curY - lastY;
                    int[] dragViewPos = moveDragView(dx, dy);

                    if (!isOverFolder(this.dragging.view)) {
                        // The folder is considered left only after the copy was once fully inside
                        // it and now no longer overlaps it; the board adapter's allowDrop, given
                        // the pressed state, decides whether to close the folder.
                        if (insideFolder) {
                            if (activeContent != content) {
                                boolean hold = adapter.allowDrop(pressed);
                                if (adapter != null && hold) {
                                    closeFolder();
                                }
                                if (!hold) {
                                    pressed = false;
                                }
                            }
                        }
                    }
                    // Moves are not forwarded while the folder animates, so neither grid reorders
                    // against a moving target.
                    if (activeContent != null && !folderContainer.isAnimating()) {
                        activeContent.onDragMoved(dragViewPos[0], dragViewPos[1]);
                    }
                }
                lastX = curX;
                lastY = curY;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastX = curX;
                lastY = curY;
                pressed = true;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                FakeBox dropped = this.dragging;
                pressed = false;
                this.dragging = null;
                if (activeContent != null) {
                    // The grid that held the drag gets the dropped item as its animation listener
                    // before touch is re-enabled on both grids.
                    activeContent.setAnimationListener(dropped);
                }
                if (dragging) {
                    folderContainer.setContentEnabled(true);
                    content.resetTouchState(true);
                }
                lastX = lastY = -1;
                folderContainer.setBoundaryVisibility(INVISIBLE);
            }
        }
        if (dragging) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Starts closing the shown folder; returns whether the close animation was started.
    boolean closeFolder() {
        if (folderContainer == null) {
            return false;
        }
        if (folderContainer.getParent() == null || folderContainer.isAnimating()) {
            return false;
        }
        folderContainer.animateClose(this::onFolderClosed);
        return true;
    }

    /**
     * Adds the delta to the copy's translation and returns its new x and y (left plus translation)
     * truncated to int; without a drag it returns -1, -1.
     */
    int[] moveDragView(int dx, int dy) {
        if (this.dragging == null) {
            return new int[]{-1, -1};
        }
        View dragging = this.dragging.view;
        float lastTx = dragging.getTranslationX();
        float lastTy = dragging.getTranslationY();
        float curTx = lastTx + dx;
        float curTy = lastTy + dy;
        dragging.setTranslationX(curTx);
        dragging.setTranslationY(curTy);
        return new int[]{(int) dragging.getX(), (int) dragging.getY()};
    }

    /**
     * Sums getX and getY, which include translation, of the child and each ancestor below this
     * view. Example: a child at 10,20 inside a grid at 0,100 gives 10,120.
     */
    Pair<Integer, Integer> getPositionInRoot(View child) {
        float tx = child.getX();
        float ty = child.getY();
        ViewParent parent = child.getParent();
        while (parent != this && parent != null) {
            tx += ((View) parent).getX();
            ty += ((View) parent).getY();
            parent = parent.getParent();
        }

        return new Pair<>((int) tx, (int) ty);
    }

    // Closes the shown folder; returns true while a folder animation is running or a close was started.
    public boolean closeFolderIfAllowed() {
        if (folderContainer == null) {
            return false;
        }
        if (folderContainer.isAnimating()) {
            return true;
        }
        if (folderContainer.getParent() == null) {
            return false;
        }
        folderContainer.animateClose(this::onFolderClosed);
        return true;
    }

    /**
     * Places the child at the start padding plus its start margin, at its measured size. A child
     * with zero measured width or height is left where it is.
     */
    void layoutChild(View child, int parentStart, int parentTop, int parentEnd, int parentBottom) {
        if (child == null) return;
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int marginLeft = 0, marginRight = 0, marginTop = 0, marginBottom = 0;
        LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        if (layoutParams != null) {
            marginLeft = layoutParams.getMarginStart();
            marginRight = layoutParams.getMarginEnd();
            marginTop = layoutParams.topMargin;
            marginBottom = layoutParams.bottomMargin;
        }

        int cl, ct, cr, cb;
        cl = parentStart + marginLeft;
        ct = parentTop + marginTop;
        cr = cl + w;
        cb = ct + h;
        child.layout(cl, ct, cr, cb);
    }

    /**
     * Example: a 1080-wide board and an 800-wide folder give a left offset of 140; odd gaps round
     * toward zero.
     */
    void centerContainer(@NonNull SpringBoardFolderContainer container, int w, int h) {
        int contentWidth = container.getMeasuredWidth();
        int contentHeight = container.getMeasuredHeight();
        int pl = (int) ((w - contentWidth) * 1f / 2);
        int pt = (int) ((h - contentHeight) * 1f / 2);
        container.layout(pl, pt, pl + contentWidth, pt + contentHeight);
    }

    /**
     * If a drag survives the close and the board adapter accepts its data, the board gets one more
     * slot for the drop before the sibling views are restored.
     */
    void onFolderClosed() {
        if (dragging != null && adapter != null && adapter.canAccept(dragging.data)) {
            content.insertLastItem();
            content.requestLayout();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            for (int i = 0, N = parentViewGroup.getChildCount(); i < N; i++) {
                View child = parentViewGroup.getChildAt(i);
                if (child != this) {
                    child.setVisibility(VISIBLE);
                }
            }
        }
        content.notifyHoldersCollected();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingStart, paddingEnd, paddingTop, paddingBottom;
        paddingStart = getPaddingStart();
        paddingEnd = getPaddingEnd();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        // Only the board grid and the folder container are placed here; the container is centred
        // even while detached.
        layoutChild(content, paddingStart, paddingTop, paddingEnd, paddingBottom);
        centerContainer(folderContainer, getMeasuredWidth(), getMeasuredHeight());
        if (dragging != null) {
            View view = dragging.view;
            if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                // The drag copy is laid out again at its own current bounds, so layout passes
                // leave it where the drag moved it.
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            }
        }
    }

    /**
     * Finishes the board's drop before asking the folder to make room for the dragged item.
     */
    void onFolderOpened() {
        if (folderContainer == null || content == null) {
            return;
        }
        content.finishDrop();
        folderContainer.updateDropTarget(dragging);
    }

    public void setAdapters(@NonNull Adapter adapter, @NonNull Adapter folderAdapter) {
        this.adapter = adapter;
        if (this.content != null) {
            this.content.setAdapter(adapter);
        }

        this.folderAdapter = folderAdapter;
        if (this.folderContainer != null) {
            this.folderContainer.setAdapter(folderAdapter);
        }
    }

    public SpringBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SpringBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // folderBackground defaults to 0 when the attribute is absent.
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SpringBoardView, defStyleAttr, defStyleRes);
        int folderBackground = arr.getColor(R.styleable.SpringBoardView_folderBackground, 0);
        arr.recycle();
        View root = LayoutInflater.from(context).inflate(R.layout.spring_board, this, true);
        this.content = root.findViewById(R.id.board_content);
        this.content.setFolderOPListener(this);
        if (this.adapter != null) {
            this.content.setAdapter(this.adapter);
        }

        // The container is created detached and joins this view only when applyBounds opens a
        // folder.
        this.folderContainer = new SpringBoardFolderContainer(context);
        this.folderContainer.setBackgroundColor(folderBackground);

        // Taps on the folder container or its content close the folder through closeFolder.
        this.folderContainer.findViewById(R.id.folder_container).setOnClickListener(this::onFolderContainerClick);
        this.folderContainer.findViewById(R.id.folder_content).setOnClickListener(this::onFolderContentClick);
        if (this.folderAdapter != null) {
            this.folderContainer.setAdapter(this.folderAdapter);
        }
    }

    /**
     * Base holder for items shown on the board and in folders.
     */
    public static abstract class ViewHolder extends SpringBoardContentView.ItemHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Base adapter for both grids; canAccept and allowDrop on it steer drops and folder closing.
     */
    public static abstract class Adapter<VH extends ViewHolder> extends SpringBoardContentView.ItemAdapter< VH> {
    }
}
