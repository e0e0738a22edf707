/*
 * Shows the home navigation grid: a flat list of entries is grouped into top-level pairs, and each
 * pair shows as a single entry, or as a folder tile when it has two or more children. One extra
 * "add" tile always sits at the end. Clicks on entries go to clickCallback; long presses, and taps
 * on the add tile, go to editCallback and log an analytics event. Tapping a folder opens a
 * FolderPopup, an overlay added to the activity's decor view with fade animations; it is created
 * on first use and reused, and its showing and dismissing flags guard against overlapping shows
 * and dismissals. editMode switches text and tint colors between wallpaper-based and skin-theme
 * values.
 */
package com.calvatec;

import com.calvatec.widget.MultiClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.HomeNavEntity;
import io.reactivex.functions.Function;
import app.skin.SkinManager;
import homenav.RedDotPrefs;
import homenav.NavListBuilder;
import anim.AnimationEndListener;
import wallpaper.api.WallpaperFeatures;

import com.telletra.browser.R;
import com.calvatec.homepage.HomeNavViewHolder;
import com.calvatec.widget.SpringBoardFolderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.calvatec.umeng.EventManager;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public class HomeNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Each pair holds a top-level entity and its child list. A child list of two or more entries
     * makes that position a folder. Position items.size() has no pair and is the add tile.
     */
    private final List<Pair<HomeNavEntity, List<HomeNavEntity>>> items = new ArrayList<>();
    /**
     * RxJava Function.apply is declared to throw Exception, which is why every call to these
     * callbacks is wrapped in try/catch.
     */
    private final Function<HomeNavEntity, Void> clickCallback;
    private final Function<HomeNavEntity, Void> editCallback;
    private final Function<List<HomeNavEntity>, Void> folderCallback;
    private final RecyclerView recyclerView;
    private final Function<HomeNavEntity, Boolean> checkCallback;
    /**
     * Stays null until the first folder tap; the same popup and its inflated view are then reused
     * for every later folder.
     */
    private FolderPopup currentFolder;
    private boolean editMode = false;

    public HomeNavAdapter(RecyclerView recyclerView,
                          Function<HomeNavEntity, Void> clickCallback,
                          Function<HomeNavEntity, Void> editCallback,
                          Function<HomeNavEntity, Boolean> checkCallback,
                          Function<List<HomeNavEntity>, Void> folderCallback) {
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
        this.clickCallback = clickCallback;
        this.editCallback = editCallback;
        this.folderCallback = folderCallback;
        this.checkCallback = checkCallback;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the trailing add tile, so an empty list still shows one tile.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a pair with 3 children gives type 1 (folder); a pair with 0 or 1 children gives
        // type 0. Position items.size() (the add tile) also gives 0, because the bounds check
        // fails first.
        if (position < items.size() && items.get(position).second.size() >= 2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns true when a popup was visible or already fading out, so a caller can treat the event
     * (for example a back press) as consumed.
     */
    public boolean dismissFolder() {
        if (currentFolder != null) {
            return currentFolder.dismiss();
        }
        return false;
    }

    public boolean isFolderShowing() {
        if (currentFolder != null) {
            // showing stays true during the fade-out and is cleared only once the view has been
            // removed.
            return currentFolder.showing;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Type 0 covers both regular entries and the add tile; bindAddItem tells them apart by
        // position.
        if (itemViewType == 0) {
            NavItemViewHolder itemHolder = (NavItemViewHolder) holder;
            bindAddItem(itemHolder, position);
        } else {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            folderViewHolder.folderView.setData(items.get(position).second);
            folderViewHolder.folderView.setOnClickListener(new MultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (currentFolder == null) {
                        currentFolder = new FolderPopup(recyclerView);
                    }
                    // The anchor rectangle is built from screen coordinates, so it matches the
                    // decor-view overlay rather than the RecyclerView's own coordinates.
                    int[] location = new int[2];
                    holder.itemView.getLocationOnScreen(location);
                    int[] location2 = new int[2];
                    folderViewHolder.folderView.getLocationOnScreen(location2);
                    currentFolder.show(
                            new Rect(location2[0], location2[1], location2[0] + folderViewHolder.folderView.getWidth(), folderViewHolder.folderView.getHeight()),
                            items.get(holder.getBindingAdapterPosition()).second
                    );
                }
            });
            // A long press on a folder opens the editor the same way as a long press on the add
            // tile, with a blank entity.
            folderViewHolder.itemView.setOnLongClickListener(this::onAddLongClick);
            if (editMode) {
                if (WallpaperFeatures.getInstance().isLightWallpaper()) {
                    folderViewHolder.titleView.setTextColor(Color.BLACK);
                } else {
                    folderViewHolder.titleView.setTextColor(Color.WHITE);
                }
            } else {
                folderViewHolder.titleView.setTextColor(SkinManager.getTextColorFromTheme(context));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.telletra_home_nav_item_layout, parent, false);
            return new NavItemViewHolder(view);
        } else {
            // FolderViewHolder casts this layout's root view to SpringBoardFolderView, so the root
            // of this layout must be that type.
            View view = inflater.inflate(R.layout.telletra_spring_home_nav_folder, parent, false);
            return new FolderViewHolder(view);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Restores the default visibilities that binding can change (for example the add tile's
        // red dot), so a reused holder does not carry them to another position.
        super.onViewRecycled(holder);
        if (holder instanceof NavItemViewHolder) {
            NavItemViewHolder itemHolder = (NavItemViewHolder) holder;
            itemHolder.logoText.setVisibility(View.GONE);
            itemHolder.logoImage.setVisibility(View.VISIBLE);
            itemHolder.navTail.setVisibility(View.GONE);
            itemHolder.titleView.setVisibility(View.VISIBLE);
            itemHolder.redDot.setVisibility(View.INVISIBLE);
        }
    }

    private void bindAddItem(NavItemViewHolder itemHolder, int position) {
        // Any position from 0 to items.size() - 1 is a real entry; the only other type-0 position
        // is items.size(), which is the add tile.
        if (position < items.size()) {
            bindItem(itemHolder, position);
        } else {
            itemHolder.showLogoImage(R.drawable.ic_zcsd_nav_add);
            itemHolder.titleView.setText(R.string.add);
            itemHolder.itemView.setOnClickListener(this::onAddClick);
            itemHolder.itemView.setOnLongClickListener(this::onAddLongClick);
            // The red dot on the add tile follows the stored preference each time the tile is
            // bound.
            if (RedDotPrefs.isRedDotShown()) {
                itemHolder.redDot.setVisibility(View.VISIBLE);
            } else {
                itemHolder.redDot.setVisibility(View.INVISIBLE);
            }
            applyTheme(itemHolder);
        }
    }

    private void bindItem(NavItemViewHolder itemHolder, int position) {
        // Only the pair's top-level entity is shown here; the child list is used only for folder
        // positions.
        HomeNavEntity entity = items.get(position).first;
        itemHolder.logoText.setVisibility(View.GONE);
        // Theme colors are applied before bind, so anything bind sets on these views is applied
        // after the theme.
        applyTheme(itemHolder);
        itemHolder.bind(entity);
        itemHolder.bindNavTail(entity);
        itemHolder.titleView.setText(entity.name);
        itemHolder.itemView.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    clickCallback.apply(entity);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        // Passes this row's entity, so the editor opens on that entry rather than on a blank one.
        itemHolder.itemView.setOnLongClickListener(v -> onItemLongClick(entity, v));
    }

    private void onAddClick(View v) {
        if (editCallback != null) {
            try {
                // A new empty entity is passed here, unlike a long press on an entry, which passes
                // the entry itself. The event records value "1" under the add key, while long
                // presses use a different key with "2".
                editCallback.apply(new HomeNavEntity());
                Map<String, Object> data = new ArrayMap<>();
                data.put("home_nav_enter_edit_from_add_operator", "1");
                // Inside the same try block, so the event is logged only if the callback returned
                // without throwing.
                EventManager.onEvent(context.getApplicationContext(), "3022", data);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private boolean onItemLongClick(HomeNavEntity entry, View view) {
        if (editCallback != null) {
            try {
                editCallback.apply(entry);
                Map<String, Object> data = new ArrayMap<>();
                data.put("home_nav_enter_edit_long_press", "2");
                EventManager.onEvent(context.getApplicationContext(), "3022", data);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Returning true consumes the long press.
        return true;
    }

    private boolean onAddLongClick(View view) {
        if (editCallback != null) {
            try {
                editCallback.apply(new HomeNavEntity());
                Map<String, Object> data = new ArrayMap<>();
                data.put("home_nav_enter_edit_long_press", "2");
                EventManager.onEvent(context.getApplicationContext(), "3022", data);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return true;
    }

    /**
     * In edit mode the colors are fixed and depend only on wallpaper brightness; otherwise they
     * come from the current skin. Both the title color and the tint of the logo text background
     * are set.
     */
    private void applyTheme(NavItemViewHolder itemHolder) {
        if (editMode) {
            if (WallpaperFeatures.getInstance().isLightWallpaper()) {
                itemHolder.logoText.getBackground().setTint(Color.parseColor("#1A000000"));
                itemHolder.titleView.setTextColor(Color.BLACK);
            } else {
                itemHolder.logoText.getBackground().setTint(Color.parseColor("#34FFFFFF"));
                itemHolder.titleView.setTextColor(Color.WHITE);
            }
        } else {
            itemHolder.logoText.getBackground().setTint(SkinManager.getColor(context, R.attr.gray_modern));
            itemHolder.titleView.setTextColor(SkinManager.getTextColorFromTheme(context));
        }
    }

    public void setEditMode(boolean editMode) {
        // Returns early when the mode is unchanged, which skips a needless rebind of the whole
        // grid.
        if (editMode == this.editMode) {
            return;
        }
        this.editMode = editMode;
        // A full rebind is needed because the colors of every tile, folders included, depend on
        // editMode.
        notifyDataSetChanged();
    }

    public void setItems(List<HomeNavEntity> data) {
        // Groups the flat list into top-level pairs before the adapter's list is replaced.
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> result = NavListBuilder.groupTopLevel(data, true, true);
        // The final list is cleared and refilled in place; it cannot be reassigned.
        items.clear();
        items.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * Full-screen overlay listing one folder's children. It is attached to the decor view on show
     * and detached after the fade-out on dismiss.
     */
    private class FolderPopup {
        private final View view;
        private final FolderItemAdapter adapter = new FolderItemAdapter();
        private boolean showing = false;
        private boolean dismissing = false;
        private final ViewGroup container;
        private Rect anchorRect;

        /**
         * The content view is inflated once here and reused for every show; only the adapter's
         * data changes.
         */
        FolderPopup(ViewGroup parent) {
            Context context = parent.getContext();
            // May be null when the context is not a ChromeTabbedActivity; show then does nothing.
            container = findDecorContainer(parent);
            View contentView = LayoutInflater.from(context).inflate(R.layout.telletra_tab_home_nav_folder_pop, container, false);
            RecyclerView rvList = contentView.findViewById(R.id.rv_list);
            // Lays out the folder's children in a grid of three columns.
            rvList.setLayoutManager(new GridLayoutManager(context, 3));
            rvList.setAdapter(adapter);
            // Tapping the area outside the content dismisses the popup.
            contentView.findViewById(R.id.out_site).setOnClickListener(this::onOutsideClick);
            view = contentView;
        }

        @Nullable
        private ViewGroup findDecorContainer(ViewGroup parent) {
            Context context = parent.getContext();
            ViewGroup container = null;
            if (context instanceof ChromeTabbedActivity) {
                container = (ViewGroup) ((ChromeTabbedActivity) context).getWindow().getDecorView();
            }
            return container;
        }

        private void onOutsideClick(View view) {
            dismiss();
        }

        /**
         * Returns false when not showing, and true without starting a second animation when
         * already fading out. Otherwise it starts a 300 ms fade-out and returns true.
         */
        boolean dismiss() {
            if (!showing) {
                return false;
            }
            if (dismissing) {
                return true;
            }
            dismissing = true;
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillEnabled(true);
            animationSet.setFillAfter(true);
            animationSet.setDuration(300);
            animationSet.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Alpha is set to 0 so the view stays invisible after the fill-after animation
                    // ends. Removal is then posted 50 ms later.
                    view.setAlpha(0f);
                    view.postDelayed(this::removeFromParent, 50);
                }

                private void removeFromParent() {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // The flags are cleared only after the view is detached, so a show() during
                    // the fade is rejected because showing is still true.
                    dismissing = false;
                    showing = false;
                }
            });
            Animation alpha = new AlphaAnimation(1f, 0f);
            animationSet.addAnimation(alpha);
            view.startAnimation(animationSet);
            return true;
        }

        void show(Rect anchor, List<HomeNavEntity> data) {
            // Ignores a second show while visible or fading out, and does nothing when no decor
            // container was found.
            if (showing || container == null) {
                return;
            }
            showing = true;
            adapter.setItems(data);
            // dismiss() left alpha at 0, so it has to be reset before the view is attached again.
            view.setAlpha(1f);
            // The overlay fills the whole decor view; FrameLayout params are used to match that
            // container's layout.
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Keeps the overlay above any decor children added after it.
            view.bringToFront();
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillEnabled(true);
            animationSet.setFillAfter(true);
            animationSet.setDuration(300);
            animationSet.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setAlpha(1f);
                }
            });

            // ------ 动画 start ------
            Animation alpha = new AlphaAnimation(0f, 1f);
            animationSet.addAnimation(alpha);
            view.startAnimation(animationSet);
            // ------ 动画 end ------
            anchorRect = anchor;
        }

        private class FolderItemAdapter extends RecyclerView.Adapter<NavItemViewHolder> {
            private final List<HomeNavEntity> items = new ArrayList<>();

            @Override
            public void onBindViewHolder(@NonNull NavItemViewHolder holder, int pos) {
                HomeNavEntity entity = items.get(pos);
                holder.logoText.setVisibility(View.GONE);
                holder.bind(entity);
                holder.bindNavTail(entity);
                holder.titleView.setText(entity.name);
                holder.itemView.setOnClickListener(new MultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        try {
                            // Dismissal starts before the callback, so the popup begins fading
                            // even if the callback throws.
                            dismiss();
                            clickCallback.apply(entity);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }

            @NonNull
            @Override
            public NavItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.telletra_home_nav_item_layout, parent, false);
                // MainPageViewHolder sets its own background on the logo text, so folder items can
                // look different from grid tiles.
                return new MainPageViewHolder(view);
            }

            void setItems(List<HomeNavEntity> entities) {
                items.clear();
                items.addAll(entities);
                notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        }
    }

    /**
     * The item root view itself is the folder widget, and the title is found inside it.
     */
    static class FolderViewHolder extends RecyclerView.ViewHolder {

        final SpringBoardFolderView folderView;
        final TextView titleView;

        FolderViewHolder(@NonNull View view) {
            super(view);
            folderView = (SpringBoardFolderView) view;
            titleView = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Assigns the logo and tail views it inherits from HomeNavViewHolder, and adds the title and
     * red dot views.
     */
    static class NavItemViewHolder extends HomeNavViewHolder {
        final TextView titleView;
        final ImageView redDot;

        NavItemViewHolder(@NonNull View view) {
            super(view);
            logoImage = view.findViewById(R.id.iv_logo);
            logoText = view.findViewById(R.id.tv_logo);
            titleView = view.findViewById(R.id.tv_title);
            navTail = view.findViewById(R.id.nav_tail);
            redDot = view.findViewById(R.id.red_dot);
        }
    }

    static class MainPageViewHolder extends NavItemViewHolder {

        MainPageViewHolder(@NonNull View view) {
            super(view);
            // Runs after super(), which has already assigned logoText from the layout.
            logoText.setBackgroundResource(R.drawable.telletra_home_nav_main_page_text_bg);
        }
    }
}
