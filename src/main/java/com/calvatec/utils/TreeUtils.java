/*
 * Converts bookmarks between three forms: a flat list, where each entry names its folder by a
 * parent path string; an in-memory tree built from each Bookmark's children list; and the nested
 * SyncedBookmarks form with synced, bookmark_bar and other branches. Paths start at ROOT_DIR and
 * join folder names with a separator. The SyncedBookmarks conversions place synced under a
 * MOBILE_DIR folder and place bookmark_bar and other under a COMPUTER folder. The remaining
 * methods merge flat lists into buckets keyed by state, or rewrite parent paths down a subtree and
 * persist each node through BookmarkRepository.
 */
package com.calvatec.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.homepage.BookmarkRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TreeUtils {

    private static final String ROOT_DIR = "/根目录";
    private static final String MOBILE_DIR = "移动设备书签";
    private static final String COMPUTER = "电脑文件夹";

    public static ArrayList<Bookmark> convertListToTree(List<Bookmark> list) {
        return convertListToTree(list, ROOT_DIR);
    }

    /**
     * Links every folder in list to each entry whose parent equals the folder's getPath(), then
     * returns the entries whose parent equals rootPath. Nodes are linked in place and appended
     * without clearing, so they should arrive with empty child lists; converting the same nodes
     * twice adds each child twice. An entry whose parent matches neither rootPath nor any folder
     * path is left out of the tree.
     */
    public static ArrayList<Bookmark> convertListToTree(List<Bookmark> list, String rootPath) {
        ArrayList<Bookmark> tree = new ArrayList<>();
        for (Bookmark node1 : list) {
            if (TextUtils.equals(rootPath, node1.parent)) {
                tree.add(node1);
            }

            if (node1.isFolder) {
                for (Bookmark node2 : list) {
                    if (TextUtils.equals(node2.parent, node1.getPath())) {
                        node1.getChildren().add(node2);
                    }
                }
            }
        }
        return tree;
    }

    /**
     * Copies each Bookmark into a new SyncedBookmarks.Children appended to children.children, and
     * recurses into non-empty child lists so the nesting is kept. type becomes folder or url from
     * isFolder, and path takes the Bookmark's parent. Each copy gets a fresh empty children list
     * for the recursion to fill.
     */
    private static void convertListToChildren(SyncedBookmarks.Children children,String path, List<Bookmark> list) {
        for (Bookmark node1 : list) {
            SyncedBookmarks.Children node2 = new SyncedBookmarks.Children();
            node2.name = node1.name;
            node2.url = node1.url;
            node2.type = node1.isFolder ? "folder" : "url";
            node2.path = node1.parent;
            node2.date = node1.date;
            node2.children = new ArrayList<>();
            children.children.add(node2);

            if(!node1.getChildren().isEmpty()) {
                convertListToChildren(node2,null, node1.getChildren());
            }
        }
    }

    /**
     * Flattens the descendants of root in depth-first pre-order, listing each child before its own
     * descendants; root itself is not listed.
     */
    public static List<Bookmark> convertTreeToList(Bookmark root) {
        ArrayList<Bookmark> list = new ArrayList<>();
        traverseList(list, root);
        return list;
    }

    private static void traverseList(ArrayList<Bookmark> list, Bookmark root) {
        List<Bookmark> tree = root.getChildren();
        if (tree == null || tree.isEmpty()) {
            return;
        }

        for (Bookmark node : tree) {
            list.add(node);
            if (node.isFolder) {
                traverseList(list, node);
                // Runs after the folder's descendants are listed and empties its children, so the
                // tree passed in loses its nesting and only the returned list keeps the entries.
                node.getChildren().clear();
            }
        }
    }

    /**
     * Flattens a SyncedBookmarks into Bookmarks in state 4. The synced branch goes under a mobile
     * entry, and clashing direct children are renamed. Then bookmark_bar and other, in that order,
     * go under a COMPUTER entry, where clashing entries are skipped. For example, a child of
     * bookmark_bar gets the parent ROOT_DIR/COMPUTER/ followed by bookmark_bar's name.
     */
    public static ArrayList<Bookmark> convertTreeToList(SyncedBookmarks bookmarks) {
        ArrayList<Bookmark> list = new ArrayList<>();

        SyncedBookmarks.Children node1 = bookmarks.synced;
        // Without a synced branch an empty folder named MOBILE_DIR is used, so the mobile entry is
        // listed either way.
        if(node1 == null) {
            node1 = new SyncedBookmarks.Children();
            node1.name = MOBILE_DIR;
            node1.type = "folder";
            node1.children = new ArrayList<>();
        }
        Bookmark mobileNode = new Bookmark(node1.name, ROOT_DIR, 4);
        list.add(mobileNode);

        // This path uses the synced branch's own name, which need not equal MOBILE_DIR.
        if (!node1.children.isEmpty()) {
            traverseNoRepeatName(node1.children, list, ROOT_DIR + File.separator + node1.name);
        }

        SyncedBookmarks.Children node2 = new SyncedBookmarks.Children();
        node2.name = COMPUTER;
        node2.type = "folder";
        Bookmark desktopNode = new Bookmark(node2.name, ROOT_DIR, 4);
        list.add(desktopNode);

        List<SyncedBookmarks.Children> children = new ArrayList<>();
        if (bookmarks.bookmark_bar != null) {
            children.add(bookmarks.bookmark_bar);
        }
        if (bookmarks.other != null) {
            children.add(bookmarks.other);
        }
        traverse(children, list, ROOT_DIR + File.separator + node2.name);
        node2.children = children;
        return list;
    }

    /**
     * Rebuilds a SyncedBookmarks from top-level nodes matched by name against MOBILE_DIR and
     * COMPUTER; other names are ignored. synced is set even when no MOBILE_DIR node is present.
     */
    public static SyncedBookmarks convertListToChildren(ArrayList<Bookmark> list) {
        SyncedBookmarks bookmarks = new SyncedBookmarks();
        SyncedBookmarks.Children mobileNode = new SyncedBookmarks.Children();
        mobileNode.name = MOBILE_DIR;
        mobileNode.type = "folder";
        mobileNode.children = new ArrayList<>();
        bookmarks.synced = mobileNode;

        SyncedBookmarks.Children node2 = new SyncedBookmarks.Children();
        node2.name = COMPUTER;
        node2.type = "folder";
        node2.children = new ArrayList<>();

        for (Bookmark node1 : list) {
            if (TextUtils.equals(MOBILE_DIR, node1.name)) {
                convertListToChildren(mobileNode, ROOT_DIR +"/"+MOBILE_DIR, node1.getChildren());
            } else if (TextUtils.equals(COMPUTER, node1.name)) {
                convertListToChildren(node2, ROOT_DIR+"/"+COMPUTER, node1.getChildren());
            }
        }

        // bookmark_bar and other are taken by position, matching the order in which
        // convertTreeToList lists bookmark_bar before other. This happens only when COMPUTER held
        // exactly two children; otherwise this method leaves both unassigned.
        if(node2.children.size() == 2) {
            bookmarks.bookmark_bar = node2.children.get(0);
            bookmarks.other = node2.children.get(1);
        }
        return bookmarks;
    }

    /**
     * Works like the list overload, but matches root's children by full path rather than by name.
     * When root has no children it returns a SyncedBookmarks with synced unassigned.
     */
    public static SyncedBookmarks convertListToChildrenBySearch(Bookmark root) {
        SyncedBookmarks bookmarks = new SyncedBookmarks();
        List<Bookmark> tree = root.getChildren();
        if (tree.isEmpty()) {
            return bookmarks;
        }

        SyncedBookmarks.Children mobileNode = new SyncedBookmarks.Children();
        mobileNode.name = MOBILE_DIR;
        mobileNode.type = "folder";
        mobileNode.children = new ArrayList<>();
        bookmarks.synced = mobileNode;

        SyncedBookmarks.Children node2 = new SyncedBookmarks.Children();
        node2.name = COMPUTER;
        node2.type = "folder";
        node2.children = new ArrayList<>();

        for (Bookmark node1 : tree) {
            String path = node1.getPath();
            if (TextUtils.equals(ROOT_DIR +"/"+MOBILE_DIR, path)) {
                convertListToChildren(mobileNode, path, node1.getChildren());
            } else if (TextUtils.equals(ROOT_DIR+ "/"+COMPUTER, path)) {
                convertListToChildren(node2, path, node1.getChildren());
            }
        }

        // Two or more children are enough here; any children beyond the second are dropped.
        if(node2.children.size() >= 2) {
            bookmarks.bookmark_bar = node2.children.get(0);
            bookmarks.other = node2.children.get(1);
        }
        return bookmarks;
    }

    /**
     * Walks the children depth-first into state-4 Bookmarks under parent. An entry for which
     * list.contains finds an equal Bookmark, by Bookmark.equals, is skipped together with its
     * whole subtree.
     */
    private static void traverse(List<SyncedBookmarks.Children> children, ArrayList<Bookmark> list, String parent) {
        for (SyncedBookmarks.Children node1 : children) {
            Bookmark newNode = new Bookmark();
            newNode.name = node1.name;
            newNode.url = node1.url;

            // Any other type, null included, makes the entry a link.
            newNode.isFolder = "folder".equals(node1.type);

            newNode.parent = parent;
            newNode.date = node1.date;
            newNode.state = 4;

            if (list.contains(newNode)) {
                continue;
            }
            list.add(newNode);

            if (node1.children != null && !node1.children.isEmpty()) {
                traverse(node1.children, list, parent + File.separator + node1.name);
            }
        }
    }

    /**
     * Works like traverse, except that a direct child which clashes with an entry already in list
     * is renamed and kept instead of skipped.
     */
    private static void traverseNoRepeatName(List<SyncedBookmarks.Children> children, ArrayList<Bookmark> list, String parent) {
        for (SyncedBookmarks.Children node1 : children) {
            Bookmark newNode = new Bookmark();
            newNode.name = node1.name;
            newNode.url = node1.url;
            newNode.isFolder = "folder".equals(node1.type);
            newNode.parent = parent;
            newNode.date = node1.date;
            newNode.state = 4;

            // Duplicate entries get a numbered suffix such as "name(1)"
            String originalName = node1.name;
            // The suffix counter checks siblings in a single forward pass. With siblings "A(1)"
            // then "A(2)", a clashing "A" becomes "A(3)". If "A(2)" comes before "A(1)", the
            // pass stops at "A(2)"; the counter then moves past any name already in list.
            if(list.indexOf(newNode) >= 0) {
                int fileCount = 1;
                for(int i = 0; i < children.size(); i++) {
                    if(TextUtils.equals(children.get(i).name, originalName+"("+fileCount+")")) {
                        fileCount++;
                    }
                }
                newNode.name = originalName+"("+fileCount+")";
                while(list.indexOf(newNode) >= 0) {
                    fileCount++;
                    newNode.name = originalName+"("+fileCount+")";
                }
            }
            list.add(newNode);

            if (node1.children != null && !node1.children.isEmpty()) {
                // Descendants use the renamed folder in their parent path. Deeper levels go
                // through traverse, which skips clashes instead of renaming them.
                traverse(node1.children, list, parent + File.separator + newNode.name);
            }
        }
    }

    /**
     * Appends to list, without clearing it first, a copy of every Bookmark from
     * repository.getAllNormal(), stamped with userId and state 1. Only the name, url, folder flag
     * and parent are copied.
     */
    public static void convertBookmarkItemToList(Context context, String userId, ArrayList<Bookmark> list) {
        BookmarkRepository repository = BookmarkRepository.factory(context);

        List<Bookmark> bookmarks = repository.getAllNormal();
        if (bookmarks.size() > 0) {
            for (Bookmark node1 : bookmarks) {
                Bookmark node2 = new Bookmark();
                node2.uid = userId;
                node2.name = node1.name;
                node2.url = node1.url;
                node2.isFolder = node1.isFolder;
                node2.state = 1;
                node2.parent = node1.parent;
                list.add(node2);
            }
        }
    }

    /**
     * Sorts two flat lists into buckets keyed by state. Bucket 4 holds list1's state-4 entries
     * that are also in list2, each once. Bucket 2 holds list1's state-4 entries absent from list2,
     * plus list1's state-2 entries. Bucket 1 holds the rest of list1, plus list2 entries missing
     * from list1. Membership uses Bookmark.equals through indexOf and contains, and the paths of
     * entries in buckets 4 and 1 are registered with pathTools.
     */
    public static ArrayMap<Integer, ArrayList<Bookmark>> mergeList(ArrayList<Bookmark> list1, ArrayList<Bookmark> list2) {
        BookmarkPathTools pathTools = new BookmarkPathTools();

        ArrayList<Bookmark> listAll = new ArrayList<>();
        ArrayList<Bookmark> listAddUp = new ArrayList<>();
        ArrayList<Bookmark> listSynced = new ArrayList<>();

        for (Bookmark node : list1) {
            if (node.state == 4) {
                if (list2.indexOf(node) >= 0) {
                    if (!listSynced.contains(node)) {
                        listSynced.add(node);
                        pathTools.addPath(node);
                    }
                } else {
                    listAddUp.add(node);
                }
            } else if (node.state == 2) {
                listAddUp.add(node);
            } else {
                listAll.add(node);
                pathTools.addPath(node);
            }
        }

        for (Bookmark node : list2) {
            if (list1.contains(node)) {
                continue;
            }
            listAll.add(node);
            pathTools.addPath(node);
        }

        // Create missing parent folders for entries whose parent path is unknown
        for (Bookmark node : new ArrayList<>(listAll)) {
            String parent = node.parent;
            if (pathTools.contains(parent)) {
                continue;
            }

            // Name and parent are split at the last separator: a parent of /R/A/B yields folder B
            // under /R/A, with id, uid and date taken from the entry. A parent with no separator
            // gives a position of -1, and substring(0, -1) then throws.
            int position = parent.lastIndexOf(File.separator);
            Bookmark folderNode = new Bookmark();
            folderNode.id = node.id;
            folderNode.uid = node.uid;
            folderNode.name = parent.substring(position + 1);
            folderNode.isFolder = true;
            folderNode.parent = parent.substring(0, position);
            folderNode.date = node.date;
            folderNode.state = 4;
            // The loop walks a copy of listAll, so folders added here are not checked themselves,
            // and only each entry's direct parent is created.
            listAll.add(folderNode);

            pathTools.addPath(folderNode);
        }

        ArrayMap<Integer, ArrayList<Bookmark>> map = new ArrayMap<>();
        map.put(4, listSynced);
        map.put(2, listAddUp);
        map.put(1, listAll);
        return map;
    }

    /**
     * Moves each node and its subtree under target, or copies them when isCopy is set, and
     * persists every change through repository.
     */
    public static void move(BookmarkRepository repository, List<Bookmark> list, String target, boolean isCopy) {
        traverseMove(repository, list, target, isCopy);
    }

    /**
     * When isCopy is set, a state-2 record holding the node's old name, url and parent is inserted
     * before the node is re-parented and updated in state 1.
     */
    private static void traverseMove(BookmarkRepository repository, List<Bookmark> list, String target, boolean isCopy) {
        for (Bookmark node : list) {
            if (isCopy) {
                Bookmark newNode = new Bookmark();
                newNode.name = node.name;
                newNode.url = node.url;
                newNode.isFolder = node.isFolder;
                newNode.parent = node.parent;
                newNode.state = 2;
                repository.insert(newNode);
            }
            node.parent = target;
            node.state = 1;
            repository.update(node);

            if (node.isFolder && !node.getChildren().isEmpty()) {
                // node.parent already holds target here, so the children follow the moved folder:
                // folder F moved into /R/T sends its children to /R/T/F. This call must stay after
                // the reassignment.
                traverseMove(repository, node.getChildren(), node.parent + File.separator + node.name, isCopy);
            }
        }
    }

    /**
     * Inserts a state-2 record with the old name and url under the node's parent, then updates the
     * node in state 1 with newName and newUrl. Children are rewritten only when a folder's name
     * changed, using getPath read after the rename.
     */
    public static void updateByLogin(BookmarkRepository repository, Bookmark node, String name, String newName, String url, String newUrl) {
        Bookmark needDelete = new Bookmark();
        needDelete.name = name;
        needDelete.url = url;
        needDelete.isFolder = node.isFolder;
        needDelete.parent = node.parent;
        needDelete.state = 2;
        repository.insert(needDelete);

        node.name = newName;
        node.url = newUrl;
        node.state = 1;
        repository.update(node);

        if (node.isFolder && !TextUtils.equals(name, newName)) {
            traverseChildrenUpdateByLogin(repository, node.getChildren(), node.getPath());
        }
    }

    /**
     * In this name-only variant, the state-2 record keeps the current url, and a folder's children
     * are rewritten even when name equals newName.
     */
    public static void updateByLogin(BookmarkRepository repository, Bookmark node, String name, String newName) {
        Bookmark needDelete = new Bookmark();
        needDelete.name = name;
        needDelete.url = node.url;
        needDelete.isFolder = node.isFolder;
        needDelete.parent = node.parent;
        needDelete.state = 2;
        repository.insert(needDelete);

        node.name = newName;
        node.state = 1;
        repository.update(node);

        if (node.isFolder) {
            traverseChildrenUpdateByLogin(repository, node.getChildren(), node.getPath());
        }
    }

    /**
     * Unlike updateByLogin, this inserts no state-2 record and leaves state unchanged; a folder's
     * children are re-parented in place.
     */
    public static void updateByLogout(BookmarkRepository repository, Bookmark node, String name, String newName) {
        node.name = newName;

        repository.update(node);

        if (node.isFolder) {
            traverseChildrenUpdateByLogout(repository, node.getChildren(), node.getPath());
        }
    }

    /**
     * Also sets the url; children are re-parented only when a folder's name changed.
     */
    public static void updateByLogout(BookmarkRepository repository, Bookmark node, String name, String newName, String url, String newUrl) {
        node.name = newName;
        node.url = newUrl;

        repository.update(node);

        if (node.isFolder && !TextUtils.equals(name, newName)) {
            traverseChildrenUpdateByLogout(repository, node.getChildren(), node.getPath());
        }
    }

    /**
     * Marks each existing child as state 2 and updates it, then inserts a state-1 copy under
     * updatePath. The recursion passes the copy's path, so the grandchildren's copies hang under
     * the new copy, while the old children list supplies their data.
     */
    private static void traverseChildrenUpdateByLogin(BookmarkRepository repository, ArrayList<Bookmark> children, String updatePath) {
        for (Bookmark node1 : children) {
            node1.state = 2;
            repository.update(node1);

            Bookmark node2 = new Bookmark();
            node2.name = node1.name;
            node2.url = node1.url;
            node2.isFolder = node1.isFolder;
            node2.parent = updatePath;
            node2.state = 1;
            repository.insert(node2);

            if(node1.isFolder && !node1.getChildren().isEmpty()) {
                traverseChildrenUpdateByLogin(repository, node1.getChildren(), node2.getPath());
            }
        }
    }

    /**
     * Sets each child's parent before reading its getPath() for the next level, so every level
     * follows the renamed path.
     */
    private static void traverseChildrenUpdateByLogout(BookmarkRepository repository, ArrayList<Bookmark> children, String updatePath) {
        for (Bookmark node1 : children) {
            node1.parent = updatePath;
            repository.update(node1);

            if(node1.isFolder && !node1.getChildren().isEmpty()) {
                traverseChildrenUpdateByLogout(repository, node1.getChildren(), node1.getPath());
            }
        }
    }

    /**
     * Collects the nodes along the way from root to the node whose path equals path. A node is
     * followed only when its path equals path or is a whole-segment prefix of it. Only the final
     * match is checked for duplicates.
     */
    public static void findBookmarkByPath(Bookmark root, List<Bookmark> list, String path) {
        if (TextUtils.equals(root.getPath(), path)) {
            if (!list.contains(root)) {
                list.add(root);
            }
        } else {
            for (Bookmark node : root.getChildren()) {
                // The appended separator keeps /R/AB from counting as a prefix of /R/A/B, so only
                // /R/A is followed.
                if (TextUtils.equals(path, node.getPath()) || path.startsWith(node.getPath() + File.separator)) {
                    list.add(node);
                    findBookmarkByPath(node, list, path);
                }
            }
        }
    }

}
