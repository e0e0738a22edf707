package com.telletra.wallpaper.web.impl;

import com.telletra.wallpaper.web.ClassifyModel;
import com.telletra.wallpaper.web.ImageList;
import com.telletra.wallpaper.web.ResponseModel;

import io.reactivex.Observable;

/**
 * 网络请求资源
 */
interface IWallpaperWebSource {

    /**
     * 获取分类
     */
    Observable<ResponseModel<ClassifyModel>> getClassifies(String projectId,
                                                    String userId,
                                                    String appVersion,
                                                    String union);

    /**
     * 获取图片列表
     */
    Observable<ResponseModel<ImageList>> getImages(String classify,
                                            String resolution,
                                            String page,
                                            String pageSize,
                                            String projectId,
                                            String userId,
                                            String appVersion,
                                            String union);

}
