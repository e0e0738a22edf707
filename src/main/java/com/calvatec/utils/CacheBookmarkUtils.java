/*
 * Saves a synced bookmark tree to the app cache directory with Java serialization and reads it
 * back. Saving writes the whole tree to one cache file and then a flat list of its URL entries to
 * a second file, so the URLs can be loaded without the tree. Each public method does its file work
 * on a newly started thread and hands the result to the callback's success method on that same
 * thread; on any failure the exception is printed and the callback is not called.
 */
package com.calvatec.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.net.model.CallBack;
import com.calvatec.net.request.BookmarkEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CacheBookmarkUtils {
    /**
     * Name of the cache file holding the serialized tree; writers and readers resolve it against
     * the same cache directory.
     */
    private static final String CACHE_FILE_NAME = "bookmarks";
    /**
     * Name of the cache file holding the flat URL list built by getUrls.
     */
    private static final String CACHE_FILE_NAME_URLS = "urls";

    /**
     * 缓存数据置本地
     *
     * @param context 上下文
     */
    public static void saveObjToLocal(final Context context, final SyncedBookmarks syncedBookmarks) {
        // The write runs off the caller's thread, so the method returns before the files exist; a
        // read started right after may still find the previous content or no file.
        new Thread(()->{
            // 1.创建文件对象
            File file = new File(context.getCacheDir(), CACHE_FILE_NAME);

            FileOutputStream fos = null;
            ObjectOutputStream oos = null;

            // The URL file is written inside this try after the tree, so a failure writing the
            // tree also skips the URL file.
            try {
                // 2.获取文件输出流
                fos = new FileOutputStream(file);
                // 3.获取对象输出流
                oos = new ObjectOutputStream(fos);
                // 4.存储对象
                oos.writeObject(syncedBookmarks);
                // 5.Url保存本地
                saveUrls(context, syncedBookmarks);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 6.关闭流资源
                try {
                    if (fos!=null){
                        fos.close();
                    }
                    if (oos!=null){
                        oos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Runs on the saving thread; its own errors are printed and do not affect the tree file
     * already written.
     */
    private static void saveUrls(Context context, SyncedBookmarks syncedBookmarks) {
        // 1.创建文件对象
        File file = new File(context.getCacheDir(), CACHE_FILE_NAME_URLS);

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            // 2.获取文件输出流
            fos = new FileOutputStream(file);
            // 3.获取对象输出流
            oos = new ObjectOutputStream(fos);
            // 4.存储对象
            oos.writeObject(getUrls(syncedBookmarks));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 5.关闭流资源
            try {
                if (fos!=null){
                    fos.close();
                }
                if (oos!=null){
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Flattens the tree under the synced root into BookmarkEntity items in depth-first order; a
     * root without children yields an empty list.
     */
    private static List<BookmarkEntity> getUrls(SyncedBookmarks syncedBookmarks) {
        List<BookmarkEntity> urlList = new ArrayList<>();
        SyncedBookmarks.Children synced = syncedBookmarks.synced;
        if (null != synced.children && synced.children.size() > 0) {
            getChildrenUrl(urlList, synced);
        }
        return urlList;
    }

    /**
     * Pre-order walk: a node of type "url" is added before its descendants are visited, and
     * children are searched under every node whatever its type. For a folder holding url a and a
     * subfolder holding url b, the list becomes [a, b].
     */
    private static void getChildrenUrl(List<BookmarkEntity> urlList, SyncedBookmarks.Children children) {
        // A node with a null type throws here; saveUrls catches it and the URL list is not
        // written.
        if (children.type.equals("url")) {
            urlList.add(new BookmarkEntity(children.path, children.url, children.name));
        }
        if (null != children.children && children.children.size() > 0) {
            for (SyncedBookmarks.Children child : children.children) {
                getChildrenUrl(urlList, child);
            }
        }
    }

    /**
     * 本地缓存数据读取
     */
    public static void readObjFromLocal(@NonNull File file, @NonNull CallBack<SyncedBookmarks> callback) {
        // Reads on a new thread; the argument is taken as the directory that contains the
        // bookmarks file, not as the file itself.
        new Thread(()->{
            File file_c = new File(file, CACHE_FILE_NAME);

            InputStream inputStream = null;
            ObjectInputStream objectInputStream = null;

            try {
                // 1.获取文件输入流
                inputStream = new FileInputStream(file_c);
                // 2.获取对象输入流
                objectInputStream = new ObjectInputStream(inputStream);
                // 3.取出对象
                SyncedBookmarks syncedBookmarks = (SyncedBookmarks) objectInputStream.readObject();
                // Runs on the worker thread, so a callback that touches views must switch to the
                // main thread itself.
                callback.success(syncedBookmarks);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 4.关闭流资源
                try {
                    if (inputStream!=null){
                        inputStream.close();
                    }
                    if (objectInputStream!=null) {
                        objectInputStream.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same read as the File overload but always from the context's cache directory, delegating to
     * read.
     */
    public static void readObjFromLocal(@NonNull Context context, @NonNull CallBack<SyncedBookmarks> callback) {
        new Thread(()->{
            File file = new File(context.getCacheDir(), CACHE_FILE_NAME);
            read(file,callback);

        }).start();
    }

    /**
     * Deserializes the tree from the given file on the calling thread; a missing file, a class
     * mismatch or a failed cast is printed and no callback follows.
     */
    private static void read(@NonNull File file, @NonNull CallBack<SyncedBookmarks> callback){
        InputStream inputStream = null;
        ObjectInputStream objectInputStream = null;

        try {
            // 1.获取文件输入流
            inputStream = new FileInputStream(file);
            // 2.获取对象输入流
            objectInputStream = new ObjectInputStream(inputStream);
            // 3.取出对象
            SyncedBookmarks syncedBookmarks = (SyncedBookmarks) objectInputStream.readObject();
            callback.success(syncedBookmarks);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 4.关闭流资源
            try {
                if (inputStream!=null){
                    inputStream.close();
                }
                if (objectInputStream!=null) {
                    objectInputStream.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the flat URL list written by saveUrls on a new thread and delivers it through the
     * callback.
     */
    public static void readUrlsFromLocal(Context context, @NonNull CallBack<List<BookmarkEntity>> callback) {
        new Thread(()->{
            readUrls(context, callback);
        }).start();
    }

    /**
     * Reads the urls cache file on the calling thread; the cast can only verify at runtime that
     * the object is a List, not the type of its elements.
     */
    private static void readUrls(Context context, @NonNull CallBack<List<BookmarkEntity>> callback) {
        File file;
        InputStream inputStream = null;
        ObjectInputStream objectInputStream = null;

        try {
            // 1.获取文件输入流
            file = new File(context.getCacheDir(), CACHE_FILE_NAME_URLS);
            inputStream = new FileInputStream(file);
            // 2.获取对象输入流
            objectInputStream = new ObjectInputStream(inputStream);
            // 3.取出对象
            List<BookmarkEntity> urls = (List<BookmarkEntity>) objectInputStream.readObject();
            callback.success(urls);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 4.关闭流资源
            try {
                if (inputStream!=null){
                    inputStream.close();
                }
                if (objectInputStream!=null) {
                    objectInputStream.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
