/*
 * Retrofit declaration of one GET call that fetches the search engine list.
 */
package com.telletra.search.web;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ISearchEngineWebService {

    @GET("v1.homePage/search_list")
    Observable<BaseResponse<SearchWebList>> searchList();

}
