/*
 * Retrofit service that fetches one page of recommended scripts from GET /api/v1/js, with
 * pageIndex and pageSize query parameters and the result wrapped in BaseResponse.
 */
package com.telletra.js.domain.recommend;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.telletra.js.RecommendJavascript;
import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

public interface IRecommendRepository {
    @GET("/api/v1/js?")
    Observable<BaseResponse<RecommendJavascript>> getRecommendJavascript(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
