/*
 * Asks the check-update API asynchronously for the latest version and reports the outcome to a
 * ResultCallback, calling one of onSuccess or onError per request.
 */
package com.calvatec.net.model.update.impl;

import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.VersionBean;

import app.network.ApiFactory;

import com.calvatec.net.api.CheckUpdateApi;

import net.ellazo.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionChecker {

    public static void checkVersion(final ResultCallback<VersionBean> callback) {
        ApiFactory.createXzService(CheckUpdateApi.class).checkUpdate().enqueue(new Callback<BaseResponse<VersionBean>>() {
            @Override
            public void onFailure(Call<BaseResponse<VersionBean>> call, Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onResponse(Call<BaseResponse<VersionBean>> call, Response<BaseResponse<VersionBean>> response) {
                if (response.isSuccessful()) {
                    BaseResponse<VersionBean> data = response.body();
                    if (data != null && data.getData() != null) {
                        // Success needs an HTTP 2xx status, a body with non-null data and a code
                        // of at least 1. A code of 0 or below reports the server's message as the
                        // error.
                        if (data.getCode() >= 1) {
                            callback.onSuccess(response.body().getData());
                        } else {
                            callback.onError(new Throwable(data.getMsg()));
                        }
                    } else {
                        // A missing body or missing data falls back to the HTTP status message.
                        callback.onError(new Throwable(response.message()));
                    }
                } else {
                    callback.onError(new Throwable(response.message()));
                }
            }
        });
    }
}
