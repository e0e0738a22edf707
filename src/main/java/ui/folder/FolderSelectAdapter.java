/*
 * ListView adapter that shows folder nodes as rows whose start padding grows with each node's
 * level, giving a tree-like indent. setFolders swaps in the list and triggers a redraw. getView
 * inflates or reuses a row, sets its title and then reapplies the indent.
 */
package ui.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.telletra.browser.R;
import com.calvatec.activity.MoveLogonFolderActivity;

import java.util.ArrayList;
import java.util.List;

public class FolderSelectAdapter extends BaseAdapter {
    /**
     * Replaced wholesale by setFolders, which keeps the caller's list object itself. Later changes
     * to that list show only after another notifyDataSetChanged.
     */
    List<MoveLogonFolderActivity.FolderNode> folders = new ArrayList<>();
    private final int indentWidth;

    public FolderSelectAdapter(Context context) {
        this.indentWidth = context.getResources().getDimensionPixelSize(R.dimen.zcsd_default_favicon_min_size);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public MoveLogonFolderActivity.FolderNode getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFolders(List<MoveLogonFolderActivity.FolderNode> list) {
        this.folders = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoveLogonFolderActivity.FolderNode folder = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zcsd_bookmark_folder_select_item, parent, false);
        }

        TextView tv = convertView.findViewById(R.id.title);
        tv.setText(folder.name);

        // Padding is set on every bind because recycled rows keep the padding of their previous
        // folder.
        applyIndent(folder,convertView);
        return convertView;
    }

    private void applyIndent(MoveLogonFolderActivity.FolderNode folder, View convertView) {
        int level = folder.level;
        // Depth is capped at five. With indentWidth 16 px, level 2 gives (2 + 1) × 16 = 48 px and
        // level 9 gives (5 + 1) × 16 = 96 px. The end padding is always one indentWidth.
        int maxLevel = Math.min(level,5);
        int paddingLeft = (maxLevel + 1) *  indentWidth;

        ViewCompat.setPaddingRelative(convertView,paddingLeft,convertView.getPaddingTop(),indentWidth,convertView.getPaddingBottom());
    }
}
