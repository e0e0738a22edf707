/*
 * Retrofit declaration of a GET for the home page items, resolved against the base URL.
 */
package com.calvatec.homepage.web;

import retrofit2.http.GET;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

public interface IHomeNavWebService {
    @GET("v2.homePage.json")
    Observable<BaseResponse<HomeNavWebEntity>> getHomePageItems();
}
