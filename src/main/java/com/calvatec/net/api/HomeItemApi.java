/*
 * Declares two Retrofit GET endpoints, resolved against the base URL configured where the
 * interface is created, each wrapping its data in BaseResponse.
 */
package com.calvatec.net.api;

import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.HomeBean;
import com.calvatec.bean.SearchEngineBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HomeItemApi {
    /**
     * 获取主页网站列表数据
     * @return HomeBean
     */
    @GET("v1.homePage.json")
    Call<BaseResponse<HomeBean>> homePage();

    /**
     * 获取搜索列表数据
     * @return SearchEngineBean
     */
    @GET("v1.homePage/search_list")
    Call<BaseResponse<SearchEngineBean>> searchList();
}
