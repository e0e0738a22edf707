/*
 * Backs an editing board of home navigation shortcuts on a SpringBoardView. It keeps one list of
 * pairs, where each pair is an entry with its child list, and a pair with two or more children is
 * shown as a folder. The top-level adapter renders that list and the folder adapter renders the
 * children of the one pair it holds. Both adapters edit the same shared list in place. A drag
 * removes the entry in canDragFrom and a drop re-adds it in canAccept, while dropping one entry on
 * another in onItemMoved merges them into a folder. When a folder falls below two children,
 * collapseFolder turns it back into a plain entry, and deletions report the removed entity through
 * the item callback.
 */
package app.homenav;

import com.calvatec.widget.MultiClickListener;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nav.HomeNavEntity;
import io.reactivex.functions.Function;
import com.telletra.browser.R;
import com.calnolor.widget.impl.SpringBoardContentView;
import com.calnolor.widget.impl.SpringBoardView;
import com.calvatec.widget.SpringBoardFolderView;
import homenav.NavListBuilder;
import com.calvatec.utils.toast.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class NavSettingEditor {

    /**
     * Common holder for both layouts; the hover background is shown while the board animates
     * another item over it and is hidden again on reset.
     */
    static class BaseHolder extends SpringBoardView.ViewHolder {

        final View hoverBackground;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            hoverBackground = itemView.findViewById(R.id.hovered_background);
        }

    }

    static class ItemHolder extends BaseHolder {

        final ImageView logoImage;
        final TextView logoText;
        final ImageView navTail;
        final TextView titleText;
        final ImageView deleteButton;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_logo);
            logoText = itemView.findViewById(R.id.tv_logo);
            navTail = itemView.findViewById(R.id.nav_tail);
            titleText = itemView.findViewById(R.id.tv_title);
            deleteButton = itemView.findViewById(R.id.nav_delete);
            //默认状态下每个nav的tail都不显示，后续在adapter中再改
            navTail.setVisibility(View.INVISIBLE);
        }

        /**
         * Switches the logo slot to image mode, so it also undoes a text mode that bindLogo set
         * just before.
         */
        public void setLogoResource(@DrawableRes int res) {
            logoText.setVisibility(View.GONE);
            logoImage.setVisibility(View.VISIBLE);
            logoImage.setImageResource(res);
        }

        /**
         * Chooses the logo by the source code in comeFrom. 0 loads a remote image, or a bundled
         * icon chosen by id when logo is null or blank. 1 and 2 show the entry name as text. 3
         * shows logo as text, or the launcher icon when logo is empty. Any other value leaves both
         * views as they were.
         */
        public void bindLogo(HomeNavEntity nav) {
            int comeFrom = nav.comeFrom;
            String logo = nav.logo;
            switch (comeFrom) {
                case 0: {
                    logoText.setVisibility(View.GONE);
                    logoImage.setVisibility(View.VISIBLE);
                    // Trimming makes a logo of only spaces count as missing, so " " falls back to
                    // getIconForType.
                    if (logo != null && !TextUtils.isEmpty(logo.trim())) {
                        // Glide loads the logo path appended to the fixed host prefix into the
                        // image view without blocking binding.
                        com.bumptech.glide.Glide.with(logoImage)
                                .load("http://nav-icons.example" + logo)
                                .into(logoImage);
                    } else {
                        int res = getIconForType(nav.id);
                        logoImage.setImageResource(res);
                    }
                    break;
                }
                case 1:
                case 2: {
                    String name = nav.name;
                    logoImage.setVisibility(View.GONE);
                    logoText.setVisibility(View.VISIBLE);
                    logoText.setText(name);
                    break;
                }
                case 3: {
                    logoImage.setVisibility(View.GONE);
                    logoText.setVisibility(View.VISIBLE);
                    // setLogoResource reverses the two visibility lines above, showing the image
                    // instead of the text.
                    if (TextUtils.isEmpty(logo)) {
                        setLogoResource(R.mipmap.ic_launcher);
                    } else {
                        logoText.setText(logo);
                    }
                    break;
                }
            }
        }

        /**
         * Only source 0 touches the tail: id 34 shows it and other ids hide it. For other sources
         * it keeps its state, which is INVISIBLE from the constructor or from hideHoverBackground
         * on reset.
         */
        public void bindNavTail(HomeNavEntity nav) {
            int comeFrom = nav.comeFrom;
            int id = nav.id;
            if (comeFrom == 0) {
                if (id == 34) {
                    navTail.setVisibility(View.VISIBLE);
                    navTail.setImageResource(R.drawable.ic_telletra_home_nav_tail);
                } else {
                    navTail.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public @NonNull
        String toString() {
            return "SpringHolder{" +
                    ", title=" + titleText.getText() +
                    ", type=" + viewType +
                    ", index=" + position +
                    '}';
        }

        /**
         * Maps an entity id to a bundled icon: 2 gives the bookmark icon, 34 the live icon, and
         * any other id yields 0.
         */
        private int getIconForType(int type) {
            int resId = 0;
            if (type == 2) {
                resId = R.drawable.ic_home_nav_bookmark;
            } else if (type == 34) {
                resId = R.drawable.live_broadcast;
            }
            return resId;
        }

    }

    /**
     * Adapts the shared items list by direct index; its can methods change the list as part of the
     * board's drag steps.
     */
    private class TopLevelAdapter extends SpringBoardView.Adapter<BaseHolder> {

        /**
         * Decides whether dropping onto position may form or extend a folder. A target with 2 to 8
         * children accepts, e.g. 5. A target with 9 or more refuses and may toast that the folder
         * is full. A plain target accepts only when no pair in the list is already a folder, so a
         * second folder can't be started.
         */
        @Override
        protected boolean canDropAt(int position, boolean showWarning) {
            if (position < 0 || position >= items.size()) {
                return false;
            }
            int childrenNum = items.get(position).second.size();
            if (childrenNum >= 2) {
                if (childrenNum < 9) {
                    return true;
                }
                if (showWarning) {
                    ToastManager.getInstance().showText(springBoardView.getContext(), R.string.cqttecd_folder_full);
                }
                return false;
            }
            for (Pair<HomeNavEntity, List<HomeNavEntity>> pair : items) {
                if (pair.second.size() >= 2) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Allows a drop into the top level while canAddItem holds; otherwise it refuses and can
         * show a toast.
         */
        @Override
        protected boolean allowDrop(boolean showWarning) {
            boolean canAdd = NavSettingEditor.this.canAddItem();
            if (canAdd) {
                return true;
            }
            if (showWarning) {
                ToastManager.getInstance().showText(springBoardView.getContext(), R.string.telletra_no_empty_pos);
            }
            return false;
        }

        /**
         * If the open folder has dropped below two children it is collapsed first. An empty folder
         * yields its own index as the default; otherwise the board's default index is used.
         */
        @Override
        protected int getDefaultIndex() {
            Pair<HomeNavEntity, List<HomeNavEntity>> folder = folderAdapter.folder;
            int position = collapseFolder(folder);
            if (position != -1) {
                return position;
            }
            return super.getDefaultIndex();
        }

        /**
         * Refreshes only the first folder holder found among the collected holders.
         */
        @Override
        protected void onHoldersCollected(List<SpringBoardContentView.ItemHolder> holders) {
            for (SpringBoardContentView.ItemHolder holder : holders) {
                if (holder instanceof FolderHolder) {
                    FolderHolder folder = (FolderHolder) holder;
                    folder.folderView.refresh();
                    break;
                }
            }
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * A pair counts as a folder from two children on; a merged folder lists its own entity
         * among its children, so two children means two entities.
         */
        @Override
        public int getItemViewType(int position) {
            return (items.get(position).second.size() >= 2) ? TYPE_FOLDER : TYPE_ITEM;
        }

        @Override
        protected void animateHolderTo(SpringBoardContentView.ItemHolder holder, boolean animateIn) {
            if (holder instanceof BaseHolder) {
                BaseHolder b = (BaseHolder) holder;
                b.hoverBackground.setVisibility(animateIn ? View.VISIBLE : View.INVISIBLE);
            }
        }

        /**
         * Re-adds a dropped item at the end of the list. A bare entity becomes a new pair with an
         * empty child list, and anything else is cast to a pair and appended as is. Always returns
         * true.
         */
        @Override
        protected boolean canAccept(Object item) {
            if (item instanceof HomeNavEntity) {
                HomeNavEntity data = (HomeNavEntity) item;
                items.add(new Pair<>(data, new ArrayList<>()));
            } else {
                Pair<HomeNavEntity, List<HomeNavEntity>> entityListPair = (Pair<HomeNavEntity, List<HomeNavEntity>>) item;
                items.add(entityListPair);
            }
            return true;
        }

        /**
         * Takes the entry out of the list as a drag starts, so canAccept has to put it back; an
         * out-of-range position removes nothing.
         */
        @Override
        protected boolean canDragFrom(int position) {
            if (position < 0 || position >= items.size()) {
                return false;
            }
            items.remove(position);
            return true;
        }

        @Override
        protected void onItemMoved(int one, int another) {
            Pair<HomeNavEntity, List<HomeNavEntity>> anotherPair = items.get(another);
            Pair<HomeNavEntity, List<HomeNavEntity>> onePair = items.get(one);
            // The pair at one becomes the folder. Its own entity and the other entity both go into
            // its child list, so the children list every member, including first. Removing another
            // afterwards is fine because onePair is held by reference, not by index.
            onePair.second.add(onePair.first);
            onePair.second.add(anotherPair.first);
            items.remove(another);
            // The merged pair becomes the folder shown by the folder adapter.
            folderAdapter.setFolder(onePair);
            onDataChanged();
        }

        /**
         * Moves the pair at another to slot one, shifting the pairs between, e.g. moving index 4
         * to 1 turns old 1 to 3 into 2 to 4. Returns false after reordering.
         */
        @Override
        protected boolean canMove(int one, int another) {
            Pair<HomeNavEntity, List<HomeNavEntity>> toPair = items.remove(another);
            items.add(one, toPair);
            onDataChanged();
            return false;
        }

        /**
         * Besides the base reset, hides the hover background and the nav tail so a reused holder
         * starts clean.
         */
        @Override
        protected void resetHolder(SpringBoardContentView.ItemHolder holder) {
            super.resetHolder(holder);
            hideHoverBackground(holder);
        }

        @Override
        protected void bindHolder(@NonNull BaseHolder holder, int index) {
            Pair<HomeNavEntity, List<HomeNavEntity>> entry = items.get(index);
            if (holder instanceof ItemHolder) {
                ItemHolder item = (ItemHolder) holder;
                bindItemHolder(item, entry.first);
                // Deletion reuses startDrag; only if it succeeds is the pair at the holder's
                // current position removed and its entity passed to itemCallback, whose result is
                // ignored.
                item.deleteButton.setOnClickListener(new MultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // RxJava's Function.apply declares Exception, so the call is wrapped and
                        // any failure is only printed.
                        try {
                            boolean canRemove = startDrag(holder);
                            if (canRemove) {
                                Pair<HomeNavEntity, List<HomeNavEntity>> pair = items.remove(holder.position);
                                itemCallback.apply(pair.first);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (holder instanceof FolderHolder) {
                // Folder tiles show the folder held by folderAdapter rather than entry, copied
                // into a new list. With no folder held, the view gets an empty list.
                List<HomeNavEntity> list = new ArrayList<>();
                Pair<HomeNavEntity, List<HomeNavEntity>> folderPair = folderAdapter.folder;
                if (folderPair != null) {
                    list.addAll(folderPair.second);
                }
                ((FolderHolder) holder).folderView.setData(list);
            }
        }

        @Override
        protected @NonNull
        BaseHolder onCreateHolder(@NonNull ViewGroup parent, int layout) {
            // TYPE_ITEM builds a plain holder; every other type gets the folder layout.
            if (layout == TYPE_ITEM) {
                return createItemHolder(parent);
            }
            View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_spring_home_nav_setting_folder, parent, false);
            return new FolderHolder(viewRoot);
        }
    }

    /**
     * Adapts the child list of the pair in folder, the same pair object stored in items, so edits
     * here change the top-level list too. With no folder it has no items and refuses drops, drags
     * and moves.
     */
    private class FolderAdapter extends SpringBoardView.Adapter<BaseHolder> {

        @Nullable
        private Pair<HomeNavEntity, List<HomeNavEntity>> folder;

        void setFolder(@Nullable Pair<HomeNavEntity, List<HomeNavEntity>> folder) {
            this.folder = folder;
        }

        @Override
        public Object getItem(int index) {
            if (folder == null) {
                return null;
            }
            return folder.second.get(index);
        }

        @Override
        public int getCount() {
            return folder == null ? 0 : folder.second.size();
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }

        @Override
        protected void animateHolderTo(SpringBoardContentView.ItemHolder holder, boolean animateIn) {
            if (holder instanceof BaseHolder) {
                BaseHolder b = (BaseHolder) holder;
                b.hoverBackground.setVisibility(animateIn ? View.VISIBLE : View.INVISIBLE);
            }
        }

        /**
         * Appends to the children either a bare entity or the first entity of a pair, dropping
         * that pair's own child list. Anything else is refused.
         */
        @Override
        protected boolean canAccept(Object item) {
            if (folder == null) {
                return false;
            }
            List<HomeNavEntity> list = folder.second;
            HomeNavEntity object = null;
            if (item instanceof HomeNavEntity) {
                object = (HomeNavEntity) item;
                list.add(object);
                return true;
            }
            if (item instanceof Pair) {
                Object realItem = ((Pair<?, ?>) item).first;
                if (realItem instanceof HomeNavEntity) {
                    object = (HomeNavEntity) realItem;
                    list.add(object);
                    return true;
                }
            }
            return false;
        }

        /**
         * Removes the dragged child; when exactly one is left, the folder is collapsed into a
         * plain entry at the same top-level index.
         */
        @Override
        protected boolean canDragFrom(int position) {
            if (folder == null) {
                return false;
            }
            int size = folder.second.size();
            if (position < 0 || position >= size) {
                return false;
            }
            folder.second.remove(position);
            if (folder.second.size() == 1) {
                collapseFolder(folder);
            }
            return true;
        }

        /**
         * Same reorder as the top level, but reports true.
         */
        @Override
        protected boolean canMove(int one, int another) {
            if (folder == null) {
                return false;
            }
            List<HomeNavEntity> items = folder.second;
            HomeNavEntity entity = items.remove(another);
            items.add(one, entity);
            onDataChanged();
            return true;
        }

        @Override
        protected void resetHolder(SpringBoardContentView.ItemHolder holder) {
            super.resetHolder(holder);
            hideHoverBackground(holder);
        }

        @Override
        protected void bindHolder(@NonNull BaseHolder holder, int index) {
            if (folder == null) {
                return;
            }
            HomeNavEntity entry = folder.second.get(index);
            ItemHolder item = (ItemHolder) holder;
            bindItemHolder(item, entry);
            // Removes the child at the holder's position, reports it, then collapses the folder
            // when at most one child remains. Because && stops early, isInEditMode, and with it
            // closeFolderIfAllowed, runs only in that case.
            item.deleteButton.setOnClickListener(new MultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    try {
                        boolean canRemove = startDrag(holder);
                        if (canRemove && folder != null) {
                            HomeNavEntity remove = folder.second.remove(holder.position);
                            itemCallback.apply(remove);
                            //如果子节点小于或等于1且处于编辑模式，则解散文件夹
                            if (folder.second.size() <= 1 && isInEditMode()) {
                                collapseFolder(folder);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        protected @NonNull
        BaseHolder onCreateHolder(@NonNull ViewGroup parent, int layout) {
            // Folder children are always plain items, so any other type is an error.
            switch (layout) {
                case TYPE_ITEM: {
                    return createItemHolder(parent);
                }
                default:
                    throw new IllegalArgumentException("unknown view type!");
            }
        }
    }

    /**
     * The inflated root itself must be a SpringBoardFolderView, since it is cast directly.
     */
    static class FolderHolder extends BaseHolder {

        final SpringBoardFolderView folderView;

        public FolderHolder(@NonNull View itemView) {
            super(itemView);
            folderView = (SpringBoardFolderView) itemView;
        }

    }

    /**
     * View types returned by getItemViewType and matched in onCreateHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOLDER = 1;

    private final SpringBoardView springBoardView;
    private final TopLevelAdapter topAdapter;
    private final FolderAdapter folderAdapter;
    private final Function<HomeNavEntity, Boolean> itemCallback;
    private final Function<List<HomeNavEntity>, Void> applyCallback = null;
    /**
     * Shared model: each pair is an entry with its child list; both adapters and collapseFolder
     * edit it in place.
     */
    private final List<Pair<HomeNavEntity, List<HomeNavEntity>>> items = new ArrayList<>();

    public NavSettingEditor(SpringBoardView springBoardView,
            Function<HomeNavEntity, Boolean> itemCallback,
            Function<List<HomeNavEntity>, Void> applyCallback) {
        this.itemCallback = itemCallback;
        folderAdapter = new FolderAdapter();
        topAdapter = new TopLevelAdapter();
        springBoardView.setAdapters(topAdapter, folderAdapter);
        this.springBoardView = springBoardView;
    }

    /**
     * Counts entities after NavListBuilder.flatten rather than the number of pairs in items.
     */
    public int getCount() {
        return NavListBuilder.flatten(items).size();
    }

    private void onDataChanged() {
    }

    private @NonNull
    ItemHolder createItemHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemHolder(inflater.inflate(R.layout.telletra_spring_home_nav_setting_normal, parent, false));
    }

    private void hideHoverBackground(SpringBoardContentView.ItemHolder holder) {
        if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).hoverBackground.setVisibility(View.INVISIBLE);
        }
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).navTail.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * logoText is hidden first because bindLogo leaves visibility unchanged for unknown sources,
     * and a recycled holder may still show text.
     */
    private void bindItemHolder(ItemHolder holder, HomeNavEntity nav) {
        holder.logoText.setVisibility(View.GONE);
        holder.bindLogo(nav);
        holder.bindNavTail(nav);
        holder.titleText.setText(nav.name);
    }

    /**
     * 10条可以添加，超过10条不能添加
     */
    private boolean canAddItem() {
        // Sizes 0 to 10 allow, e.g. 10 returns true and 11 returns false.
        return items.size() < 11;
    }

    /**
     * Undoes a folder with fewer than two children and clears the open folder. With one child, the
     * pair at the folder's index is replaced by a fresh pair of that child and an empty list, and
     * -1 is returned. With none, the folder's index in items is returned, or -1 if absent. A null
     * folder, or one with two or more children, is left alone and gives -1.
     */
    private int collapseFolder(Pair<HomeNavEntity, List<HomeNavEntity>> folder) {
        if (folder != null) {
            final int size = folder.second.size();
            if (size < 2) {
                folderAdapter.setFolder(null);
                if (size == 1) {
                    // Pair equality compares both members, so an equal pair earlier in the list
                    // would match first.
                    int index = items.indexOf(folder);
                    if (index != -1) {
                        items.remove(index);
                        items.add(index, new Pair<>(folder.second.get(0), new ArrayList<>()));
                        onDataChanged();
                        topAdapter.notifyDataChanged();
                    }
                } else {
                    return items.indexOf(folder);
                }
            }
        }
        return -1;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes reach both adapters.
     */
    public List<Pair<HomeNavEntity, List<HomeNavEntity>>> getFolders() {
        return items;
    }

    public boolean isInEditMode() {
        // Edit mode is whatever closeFolderIfAllowed reports, so every check makes that call.
        return springBoardView.closeFolderIfAllowed();
    }

    /**
     * Rebuilds the model from a flat list through NavListBuilder.groupTopLevel and refreshes the
     * top level. Then it opens the first pair with two or more children in the folder adapter.
     */
    public void setItems(List<HomeNavEntity> items) {
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> pairs = NavListBuilder.groupTopLevel(items, true, true);
        this.items.clear();
        this.items.addAll(pairs);
        topAdapter.notifyDataChanged();
        for (Pair<HomeNavEntity, List<HomeNavEntity>> pair : pairs) {
            if (pair.second.size() >= 2) {
                folderAdapter.setFolder(pair);
                folderAdapter.notifyDataChanged();
                break;
            }
        }
    }

}
