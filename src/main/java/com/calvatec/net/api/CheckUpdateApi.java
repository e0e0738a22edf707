/*
 * Declares one Retrofit GET of v1.updateClient.json, relative to the base URL, returning
 * VersionBean wrapped in BaseResponse.
 */
package com.calvatec.net.api;

import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.VersionBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CheckUpdateApi {
    @GET("v1.updateClient.json")
    Call<BaseResponse<VersionBean>> checkUpdate();
}
