/*
 * Backs a springboard grid of home navigation entries, where each cell is a pair of an entry and a
 * list of child entries, and a cell whose list holds two or more entries is shown as a folder.
 * setData groups the flat input into mItems and hands the first folder pair to FolderAdapter. From
 * then on, ContentAdapter (top-level cells) and FolderAdapter (children of the tracked folder)
 * read and edit the same pair objects in place. The springboard view drives both adapters through
 * hooks for bind, drag, drop, hover, delete and recycle. When a folder falls below two children,
 * alignmentFolder turns it back into a plain cell.
 */
package com.calvatec;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.widget.impl.SpringBoardContentView;
import com.calnolor.widget.impl.SpringBoardView;
import com.calvatec.homepage.HomeNavGroupHelper;
import com.calvatec.homepage.entities.HomeNavEntity;
import com.calvatec.utils.toast.ToastManager;
import com.calvatec.widget.MultiClickListener;
import com.calvatec.widget.SpringBoardFolderView;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 九宫格功能展示
 * 这边用到了UI Adapter模式，控件分离，实现分离；
 * SBView作为胶合控件，并且具备交互的能力；
 *
 */

public class SpringBoardMediator {

    private static final String TAG = "SBMediator";

    /**
     * Grid model in display order. A pair whose second list is empty is a plain cell showing its
     * first entry, and a list of size two or more marks a folder. getItems hands out this live
     * list itself.
     */
    private final List<Pair<HomeNavEntity, List<HomeNavEntity>>> mItems = new ArrayList<>();

    private final Function<List<HomeNavEntity>, Void> mSyncFunction = null;
    /**
     * Receives each entry removed through a delete button; its Boolean result is ignored by every
     * caller here.
     */
    private final Function<HomeNavEntity, Boolean> mRemoveFunction;
    private final ContentAdapter mContentAdapter;
    private final FolderAdapter mFolderAdapter;
    private final SpringBoardView mSBView;

    /**
     * 删除条目时调用传入的removeFunction；syncFunction未被使用
     */
    public SpringBoardMediator(SpringBoardView springBoardView
            , Function<HomeNavEntity, Boolean> removeFunction
            , Function<List<HomeNavEntity>, Void> syncFunction) {
        mRemoveFunction = removeFunction;
        mFolderAdapter = new FolderAdapter();
        mContentAdapter = new ContentAdapter();
        // The folder adapter starts with no pair, so it reports zero children until setData or
        // onMakeFolder gives it one.
        springBoardView.setAdapter(mContentAdapter, mFolderAdapter);
        mSBView = springBoardView;
    }

    public List<Pair<HomeNavEntity, List<HomeNavEntity>>> getItems() {
        return mItems;
    }

    /**
     * 到第11个就禁止掉了；
     */
    private boolean checkDirectSize() {
        // True while there are fewer than 11 top-level cells, e.g. 10 cells gives true and 11
        // gives false. canMoveToOutside uses this to decide whether a folder child may be dropped
        // onto the grid.
        return mItems.size() < 11;
    }

    public boolean handleBackPress() {
        // FolderAdapter's delete handler treats a true result here as the signal that the folder
        // was closed and may be unfolded.
        return mSBView.handleBackPress();
    }

    public void setData(List<HomeNavEntity> data) {
        // Only the first grouped pair with two or more children reaches the folder adapter, and
        // every folder cell is bound from that adapter's pair, so a second folder group would show
        // the first folder's children.
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> ls =
                HomeNavGroupHelper.group(data, true, true);
        // Clearing and refilling keeps the same list instance, so getItems callers and both
        // adapters keep seeing the live model.
        mItems.clear();
        mItems.addAll(ls);
        mContentAdapter.notifyDataSetChanged();
        for (Pair<HomeNavEntity, List<HomeNavEntity>> pair : ls) {
            if (pair.second.size() >= 2) {
                mFolderAdapter.setData(pair);
                mFolderAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public int getHomeNavItemsCount() {
        // Counts through HomeNavGroupHelper.flat over the grouped cells rather than mItems.size(),
        // since one folder cell stands for several entries.
        List<HomeNavEntity> ls = HomeNavGroupHelper.flat(mItems);
        return ls.size();
    }

    private void sync() {
    }

    // ------------------VIEW HOLDER-------------------

    static class Holder extends SpringBoardView.ViewHolder {

        /**
         * Highlight background, shown while a dragged item hovers over this cell and hidden again
         * on recycle.
         */
        final View hovered;

        public Holder(View itemView) {
            super(itemView);
            hovered = itemView.findViewById(R.id.hovered_background);
        }
    }

    static class SpringHolder extends Holder {

        final ImageView ivLogo;
        final TextView tvLogo;
        final ImageView ivTail;
        final TextView title;
        final ImageView delete;

        public SpringHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(com.telletra.browser.R.id.iv_logo);
            tvLogo = itemView.findViewById(com.telletra.browser.R.id.tv_logo);
            ivTail = itemView.findViewById(com.telletra.browser.R.id.nav_tail);
            title = itemView.findViewById(io.wwg.reader.R.id.tv_title);
            delete = itemView.findViewById(R.id.nav_delete);

            // The tail starts hidden, and setTailInternal shows it only for comeFrom 0 with id 34.
            ivTail.setVisibility(View.INVISIBLE);
        }

        public void setLogoInternal(HomeNavEntity home) {
            int comeFrom = home.comeFrom;
            String logoUrl = home.logo;

            // Picks the logo by source. 0 gives an image (remote or a default by id), 1 and 2 show
            // the item name as text, and 3 shows logoUrl as text or the launcher icon when empty.
            // Any other value leaves the logo views as bindSpringHolder left them.
            switch (comeFrom) {
                case 0: {
                    tvLogo.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                    // A null, empty or whitespace-only logo falls back to the default icon chosen
                    // by id.
                    if (logoUrl == null || TextUtils.isEmpty(logoUrl.trim())) {
                        int iconId = getDefaultIconRes(home.id);
                        ivLogo.setImageResource(iconId);
                    } else {
                        // A non-blank logo is treated as a path appended to a fixed host prefix.
                        // Glide loads it asynchronously into the same view.
                        Glide.with(ivLogo)
                                .load("http://cdn.example" + logoUrl)
                                .into(ivLogo);
                    }
                    break;
                }
                case 1:
                case 2: {
                    String text = home.itemName;
                    ivLogo.setVisibility(View.GONE);
                    tvLogo.setVisibility(View.VISIBLE);
                    tvLogo.setText(text);
                    break;
                }
                case 3: {
                    ivLogo.setVisibility(View.GONE);
                    tvLogo.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(logoUrl)) {
                        // When the logo text is empty, this call reverses the two visibility
                        // changes just made and shows the launcher icon as an image.
                        loadLocalRes2Logo(com.telletra.browser.R.mipmap.ic_launcher);
                    } else {
                        tvLogo.setText(logoUrl);
                    }
                    break;
                }
            }
        }

        public void loadLocalRes2Logo(int res) {
            tvLogo.setVisibility(View.GONE);
            ivLogo.setVisibility(View.VISIBLE);
            ivLogo.setImageResource(res);
        }

        public void setTailInternal(HomeNavEntity home) {
            int comeFrom = home.comeFrom;
            int id = home.id;
            // Only comeFrom 0 touches the tail. For other sources it keeps its state, which the
            // constructor and recyclerViewHolder set to INVISIBLE.
            switch (comeFrom) {
                case 0: {
                    if (id == 34) {
                        ivTail.setVisibility(View.VISIBLE);
                        ivTail.setImageResource(com.telletra.browser.R.drawable.ic_telletra_home_nav_tail);
                    } else {
                        ivTail.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
        }

        @Override
        public String toString() {
            // type and index are fields inherited from the springboard view holder.
            return "SpringHolder{" +
                    ", title=" + title.getText() +
                    ", type=" + type +
                    ", index=" + index +
                    '}';
        }

        /**
         * Only ids 2 and 34 have dedicated icons; any other id yields 0, which is passed to
         * setImageResource.
         */
        private int getDefaultIconRes(int id) {
            if (id == 2) {
                return com.telletra.browser.R.drawable.ic_home_nav_bookmark;
            } else if (id == 34) {
                return com.telletra.browser.R.drawable.live_broadcast;
            } else {
                return 0;
            }
        }
    }

    static class FolderHolder extends Holder {

        final SpringBoardFolderView folderView;

        public FolderHolder(View v) {
            super(v);
            // The root of the inflated folder layout must itself be a SpringBoardFolderView, or
            // this cast throws ClassCastException.
            folderView = (SpringBoardFolderView) v;
        }
    }


    // ------------------ADAPTERS------------------

    private SpringHolder newSpringHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so the springboard view decides where to add the cell.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new SpringHolder(inflater.inflate(R.layout
                .telletra_spring_home_nav_setting_normal, parent, false));
    }

    /**
     * 绑定每个item的数据
     */
    private void bindSpringHolder(SpringHolder viewHolder, HomeNavEntity home) {
        // Hides the text logo first; setLogoInternal then shows whichever logo view the entry's
        // source needs.
        viewHolder.tvLogo.setVisibility(View.GONE);
        viewHolder.setLogoInternal(home);
        viewHolder.setTailInternal(home);
        viewHolder.title.setText(home.itemName);
    }

    /**
     * 回收过程中图标的处理；
     */
    private void recyclerViewHolder(SpringBoardContentView.ViewHolder holder) {
        // Both checks run for a SpringHolder, since it extends Holder. This resets the hover and
        // tail so a reused view does not carry the last cell's state.
        if (holder instanceof Holder) {
            ((Holder) holder).hovered.setVisibility(View.INVISIBLE);
        }
        if (holder instanceof SpringHolder) {
            ((SpringHolder) holder).ivTail.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 文件夹合并
     */
    private int alignmentFolder(Pair<HomeNavEntity, List<HomeNavEntity>> mEntities) {

        // A null pair, or a pair with two or more children, returns -1 with nothing changed. With
        // fewer than two children, the folder adapter is detached first. Zero children returns the
        // pair's index in mItems, or -1 if it is absent. One child replaces the folder cell with a
        // plain cell, e.g. folder [A,B] at index 3 losing B makes mItems[3] (A, []), then -1 is
        // returned.
        if (mEntities != null && mEntities.second.size() < 2) {
            // 缺失状态的文件夹移除到外面
            mFolderAdapter.setData(null);
            if (mEntities.second.size() != 1) {
                // checkAndRemoveFolder returns this index for an emptied folder to the view.
                return mItems.indexOf(mEntities);
            }
            int index = mItems.indexOf(mEntities);
            if (index != -1) {
                mItems.remove(index);
                // The plain cell is rebuilt from the remaining child, not from the pair's first,
                // because onMakeFolder puts the target's own entry into the child list.
                mItems.add(index, new Pair<HomeNavEntity, List<HomeNavEntity>>(mEntities.second.get(0), new ArrayList<>()));
                sync();
                mContentAdapter.notifyDataSetChanged();
            }
        }
        return -1;
    }

    /** 添加文件夹等Adapter相关操作 */
    private class ContentAdapter extends SpringBoardView.Adapter<Holder> {

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        /**
         * 获取item对应的类型，这边是两个，基础类和文件夹类
         */
        @Override
        public int getItemViewType(int position) {
            // View type 1 means folder and 0 means plain; onCreateViewHolder relies on this
            // mapping.
            if (mItems.get(position).second.size() >= 2) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        protected Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return newSpringHolder(parent);
            }else {
                View spFolder = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.telletra_spring_home_nav_setting_folder, parent, false);
                return new FolderHolder(spFolder);
            }
        }

        @Override
        protected void onBindViewHolder(Holder holder, int position) {
            Pair<HomeNavEntity, List<HomeNavEntity>> pair = mItems.get(position);
            if (holder instanceof SpringHolder) {
                bindSpringHolder((SpringHolder) holder, pair.first);
                ((SpringHolder) holder).delete.setOnClickListener(new MultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        try {
                            if (notifyItemRemoved(((SpringHolder) holder))) {
                                Pair<HomeNavEntity, List<HomeNavEntity>> remove = mItems.remove(holder.index);
                                mRemoveFunction.apply(remove.first);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } else if (holder instanceof FolderHolder) {
                // 如果选项是文件夹 里面调用文件夹的绑定函数
                List<HomeNavEntity> pairList = new ArrayList<>();
                // Every folder cell shows the folder adapter's pair, copied into a fresh list so
                // the folder view never holds the model's list. With no pair it gets an empty
                // list.
                Pair<HomeNavEntity, List<HomeNavEntity>> mEntities = mFolderAdapter.mEntities;
                if (mEntities != null) {
                    pairList.addAll(mEntities.second);
                }
                SpringBoardFolderView folderView = ((FolderHolder) holder).folderView;
                folderView.setData(pairList);
            }
        }

        @Override
        protected void onRecycleViewHolder(SpringBoardContentView.ViewHolder holder) {
            super.onRecycleViewHolder(holder);
            recyclerViewHolder(holder);
        }

        @Override
        protected boolean onItemRemoved(int oldPos) {
            // Positions outside mItems are rejected with false and leave the model unchanged.
            if (oldPos < 0 || oldPos >= mItems.size()) {
                return false;
            }
            mItems.remove(oldPos);
            return true;
        }

        @Override
        protected boolean onOrderChanged(int from, int to) {

            // Takes the cell at to and reinserts it at from, e.g. from 1, to 4 on [A,B,C,D,E]
            // gives [A,E,B,C,D].
            Pair<HomeNavEntity, List<HomeNavEntity>> remove = mItems.remove(to);
            mItems.add(from, remove);
            sync();
            return false;
        }

        @Override
        protected void onItemHoverChanged(SpringBoardContentView.ViewHolder viewHolder, boolean hover) {
            if (viewHolder instanceof Holder) {
                ((Holder) viewHolder).hovered.setVisibility(hover ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        protected boolean onItemInserted(Object item) {
            // A bare entry becomes a plain cell; anything else is cast to a grouped pair. Both are
            // appended at the end of the grid.
            if(item instanceof HomeNavEntity) {
                HomeNavEntity pairObj = (HomeNavEntity) item;
                mItems.add(new Pair<>(pairObj, new ArrayList<>()));
            } else {
                Pair<HomeNavEntity, List<HomeNavEntity>> objPair = (Pair<HomeNavEntity, List<HomeNavEntity>>) item;
                mItems.add(objPair);
            }
            return true;
        }

        @Override
        protected int checkAndRemoveFolder() {
            // An emptied folder yields its index, which is returned here; otherwise the base
            // implementation decides.
            Pair<HomeNavEntity, List<HomeNavEntity>> mEntities = mFolderAdapter.mEntities;
            int index = alignmentFolder(mEntities);
            if (index != -1) {
                return index;
            }
            return super.checkAndRemoveFolder();
        }

        @Override
        protected void forceRefreshFolder(List<SpringBoardContentView.ViewHolder> folders) {
            // force refresh the first folder
            for (SpringBoardContentView.ViewHolder holder : folders) {
                // Only the first folder holder found is refreshed, matching the single folder the
                // folder adapter tracks.
                if (holder instanceof FolderHolder) {
                    ((FolderHolder) holder).folderView.forceRefresh();
                    break;
                }
            }
        }

        /**
         * 是否能成为文件夹
         */
        @Override
        protected boolean canMakeFolder(int other, boolean showTips) {
            // An out-of-range target is refused. A folder target with 2 to 8 children accepts, and
            // one with 9 or more refuses (with a toast when showTips). A plain target accepts only
            // if no cell in mItems is a folder yet, so at most one folder is built this way.
            if (other < 0 || other >= mItems.size()) {
                return false;
            }
            // 当另一个格子为folder时：
            // 如小于9 放入其中
            // 否则提示已满
            int size = mItems.get(other).second.size();
            // 假如交互的对象本身为文件夹格式，那么最大限制条变多；
            if (size >= 2) {
                if (size < 9) {
                    return true;
                } else {
                    if (showTips) {
                        ToastManager.getInstance().showText(mSBView.getContext(), R.string
                                .cqttecd_folder_full);
                    }
                    return false;
                }
            } else {
                // 普通的格子，已存在文件夹时不能再建新的文件夹；
                for (Pair<HomeNavEntity, List<HomeNavEntity>> objPair : mItems) {
                    if (objPair.second.size() >= 2) {
                        // 拖时不提示
                        return false;
                    }
                }
                return true;
            }
        }

        /**
         * 是否可以掉出去
         */
        @Override
        protected boolean canMoveToOutside(boolean withToast) {
            // Refusal toasts only when withToast is set, so silent checks during a drag show
            // nothing.
            if (checkDirectSize()) {
                return true;
            } else {
                if (withToast) {
                    ToastManager.getInstance().showText(mSBView.getContext(), R.string
                            .telletra_no_empty_pos);
                }
                return false;
            }
        }

        /**
         * 文件夹放入的操作；
         * 这边是生成对象，添加，设置内容和填充数据；
         */
        @Override
        protected void onMakeFolder(int other, int from) {
            // Both pairs are fetched before the removal below, so the shift in indexes after from
            // cannot affect them.
            Pair<HomeNavEntity, List<HomeNavEntity>> fromData = mItems.get(from);
            Pair<HomeNavEntity, List<HomeNavEntity>> current = mItems.get(other);

            // For a plain target, its own entry and the dragged entry become the two children,
            // e.g. dropping B on A turns A's list [] into [A,B]. That makes the cell a folder by
            // the size rule.
            current.second.add(current.first);
            current.second.add(fromData.first);
            mItems.remove(from);
            // The target pair, still in mItems, becomes the tracked folder, so both adapters share
            // its child list.
            mFolderAdapter.setData(current);
            sync();
        }
    }

    private class FolderAdapter extends SpringBoardView.Adapter<Holder> {

        /**
         * The same pair object held in mItems, so editing its list edits the grid model. It is
         * null when no folder is tracked.
         */
        private Pair<HomeNavEntity, List<HomeNavEntity>> mEntities;

        /**
         * Only stores the pair; callers call notifyDataSetChanged themselves when needed.
         */
        void setData(Pair<HomeNavEntity, List<HomeNavEntity>> entities) {
            this.mEntities = entities;
        }

        @Override
        public int getItemCount() {
            return mEntities == null ? 0 : mEntities.second.size();
        }

        @Override
        public Object getItem(int position) {
            return mEntities == null ? null : mEntities.second.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            // Folders hold only plain cells, so onCreateViewHolder throws for any type other than
            // 0.
            return 0;
        }

        @Override
        protected Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return newSpringHolder(parent);
            } else {
                throw new IllegalArgumentException("unknown view type!");
            }
        }

        @Override
        protected void onBindViewHolder(Holder holder, int position) {
            if (mEntities == null) {
                return;
            }

            HomeNavEntity home = mEntities.second.get(position);

            // The cast holds because this adapter creates only SpringHolders.
            bindSpringHolder(((SpringHolder) holder), home);
            ((SpringHolder) holder).delete.setOnClickListener(new MultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    try {
                        // After a child is removed, a folder left with one child or none is closed
                        // through handleBackPress. It is unfolded by alignmentFolder only when
                        // that call returns true.
                        if (notifyItemRemoved(((SpringHolder) holder)) && mEntities != null) {
                            HomeNavEntity removeObj = mEntities.second.remove(holder.index);
                            mRemoveFunction.apply(removeObj);
                            if(mEntities.second.size() <= 1) {
                                if (mSBView.handleBackPress()) {
                                    alignmentFolder(mEntities);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        @Override
        protected void onRecycleViewHolder(SpringBoardContentView.ViewHolder holder) {
            super.onRecycleViewHolder(holder);
            recyclerViewHolder(holder);
        }

        @Override
        protected boolean onItemRemoved(int oldPos) {

            if (mEntities == null) {
                return false;
            }

            List<HomeNavEntity> list = mEntities.second;

            int size = list.size();
            if (oldPos < 0 || oldPos >= size) {
                return false;
            }

            // Handles a child dragged out of the folder. When exactly one child remains, the
            // folder cell becomes that child. A folder left empty stays until checkAndRemoveFolder
            // runs.
            mEntities.second.remove(oldPos);
            int newsize = mEntities.second.size();
            if (newsize == 1) {
                alignmentFolder(mEntities);
            }
            return true;
        }

        @Override
        protected boolean onItemInserted(Object item) {
            // With no tracked folder, nothing can be dropped in and false is returned.
            if (mEntities == null) {
                return false;
            }

            List<HomeNavEntity> ls = mEntities.second;

            if (item instanceof HomeNavEntity) {
                HomeNavEntity pairObj = (HomeNavEntity) item;
                ls.add(pairObj);
                return true;
            } else if (item instanceof Pair) {
                Pair<HomeNavEntity, List<HomeNavEntity>> objPair = (Pair<HomeNavEntity, List<HomeNavEntity>>) item;
                // The pair's first entry joins the folder, and its own child list is ignored. A
                // null first fails the instanceof test and returns false.
                if (objPair.first instanceof HomeNavEntity) {
                    ls.add((HomeNavEntity) objPair.first);
                    return true;
                }
            }
            return false;
        }

        @Override
        protected boolean onOrderChanged(int from, int to) {

            if (mEntities == null) {
                return false;
            }

            List<HomeNavEntity> list = mEntities.second;

            // Same reordering as the grid's: the child at to moves to from. Here the result is
            // true.
            HomeNavEntity remove = list.remove(to);
            list.add(from, remove);
            Log.i(TAG, "one " + from + " another "+ to + " " + remove);

            sync();


            return true;
        }

        @Override
        protected void onItemHoverChanged(SpringBoardContentView.ViewHolder viewHolder, boolean hover) {
            // Shows or hides the highlight for folder cells, as for grid cells.
            if (viewHolder instanceof Holder) {
                ((Holder) viewHolder).hovered.setVisibility(hover ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
