package com.telletra.wallpaper.web;

import android.util.Pair;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取壁纸的web资源库
 */
public interface IWallpaperWebRepository {

    /**
     * 应用壁纸
     *
     * @param imageId 图片id
     */
    void applyWallpaper(@NonNull final String imageId);

    /**
     * 获取类别
     */
    Observable<List<Pair<String, String>>> getClassifies();

    /**
     * 获取图片
     *
     * @param classifyId 分类id
     * @param page       哪一页
     */
    Observable<List<ImageInfo>> getImages(@NonNull final String classifyId, final int page);

    /**
     * 预览壁纸
     *
     * @param imageId 图片id
     */
    void previewWallpaper(@NonNull final String imageId);

    /**
     * 下载壁纸
     *
     * @param imageId 图片id
     */
    void saveWallpaper(@NonNull final String imageId);

}
