/*
 * Retrofit form POSTs for bookmark sync. Pull sends code, uid and version and gets
 * SyncedBookmarksBean back in BaseLoginResponse. Push sends the same code and uid, plus the
 * bookmarks.
 */
package com.calvatec.net.api;

import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.SyncedBookmarksBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 同步API
 *
 */
public interface SyncApi {

    @FormUrlEncoded
    @POST("appsync/pull")
    Call<BaseLoginResponse<SyncedBookmarksBean>> getBookmarksByRemote(@Field(value = "code") String code,
                                                                      @Field(value = "uid") String uid,
                                                                      @Field(value = "version") String version);

    /**
     * Bookmarks travel as a single form field named data, so the caller must serialize them to a
     * String before calling.
     */
    @FormUrlEncoded
    @POST("appsync/push")
    Call<BaseLoginResponse<SyncedBookmarksBean>> syncBookmarks(@Field(value = "code") String code,
                                                               @Field(value = "uid") String uid,
                                                               @Field(value = "data") String bookmarks);
}
