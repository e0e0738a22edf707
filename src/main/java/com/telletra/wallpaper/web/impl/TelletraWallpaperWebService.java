/*
 * Retrofit description of the wallpaper endpoints: the classify and image listings are fetched by
 * GET, and an event count is sent by POST using only query parameters. Every value travels as a
 * string query parameter, so callers must format numbers such as page and page size themselves.
 */
package com.telletra.wallpaper.web.impl;

import com.telletra.wallpaper.web.Buried;
import com.telletra.wallpaper.web.ClassifyModel;
import com.telletra.wallpaper.web.ImageList;
import com.telletra.wallpaper.web.ResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface TelletraWallpaperWebService {

    /**
     * The leading slash makes Retrofit resolve each path against the host root, ignoring any path
     * in the base URL.
     */
    String CLASSIFIES_PATH  = "/api/v1/cs/classify?";
    String IMAGES_PATH      = "/api/v1/cs/image?";
    String BURIED_PATH = "/api/v2/count/add?";

    /**
     * Query keys a, p, v and u take the project id, user id, app version and union values;
     * getImages uses the same keys.
     */
    @GET(CLASSIFIES_PATH)
    Observable<ResponseModel<ClassifyModel>> getClassifies(@Query("a") String projectId,
                                                    @Query("p") String userId,
                                                    @Query("v") String appVersion,
                                                    @Query("u") String union);

    @GET(IMAGES_PATH)
    Observable<ResponseModel<ImageList>> getImages(@Query("classify") String classify,
                                            @Query("resolution") String resolution,
                                            @Query("page") String page,
                                            @Query("pagesize") String pageSize,
                                            @Query("a") String projectId,
                                            @Query("p") String userId,
                                            @Query("v") String appVersion,
                                            @Query("u") String union);

    @POST(BURIED_PATH)
    Observable<ResponseModel<Buried>> buriedInfo(@Query("id") String imageId,
                                          @Query("type") String type);


}
