/*
 * Contract for fetching home navigation items as an Observable for a given Context.
 */
package com.calvatec.homepage.web;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

public interface IHomeNavWebSource {
    /**
     * Ends with a slash, which Retrofit requires of a base URL that has a path.
     */
    String BASE_URL = "http://home.example/browser/";
    String ICON_BASE_URL = "http://home.example";
    Observable<BaseResponse<HomeNavWebEntity>> getHomePageItems(Context context);
}
