package com.telletra.wallpaper.web;

import android.util.Pair;

import androidx.annotation.NonNull;

import h4.l_2;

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
    l_2<List<Pair<String, String>>> getClassifies();

    /**
     * 获取图片
     *
     * @param classifyId 分类id
     * @param page       哪一页
     */
    l_2<List<ImageInfo>> getImages(@NonNull final String classifyId, final int page);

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
