/*
 * Contract for getting the search engine list as an observable, with shared base URL and default
 * timeout constants.
 */
package com.telletra.search.web;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

public interface ISearchEngineWebSource {

    String BASE_URL = "http://search.example/";

    long DEFAULT_TIME_OUT_SECOND = 10;

    Observable<BaseResponse<SearchWebList>> getSearchEngineList(Context context);

}
