/*
 * Asks the update service for version information and delivers a VersionBean through CallBack. An
 * HTTP error, or a null body or null data, is reported with the HTTP status text. A body whose
 * code is below 1 is reported with the server's msg instead.
 */
package com.calvatec.net.model.update.impl;

import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.VersionBean;
import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.CheckUpdateApi;
import com.calvatec.net.model.CallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckUpdateModel {
    public static void checkUpdate( final CallBack<VersionBean> callBack) {
        Call<BaseResponse<VersionBean>> versionCall = RetrofitUtils.createUpdate(CheckUpdateApi.class).checkUpdate();
        versionCall.enqueue(new Callback<BaseResponse<VersionBean>>() {

            @Override
            public void onResponse(Call<BaseResponse<VersionBean>> call, Response<BaseResponse<VersionBean>> response) {
                if (response.isSuccessful()) {
                    BaseResponse<VersionBean> body = response.body();
                    if (body != null && body.getData() != null) {
                        // Any code of 1 or more counts as success. A code of 0 or -1 goes to
                        // failure with getMsg().
                        if (body.getCode() >= 1) {
                            // This reads response.body() again; it is the same object as body
                            // above.
                            VersionBean info = (VersionBean) response.body().getData();
                            callBack.success(info);
                        } else {
                            callBack.failure(new Throwable(body.getMsg()));
                        }
                    } else {
                        callBack.failure(new Throwable(response.message()));
                    }

                } else {
                    callBack.failure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<VersionBean>> call, Throwable error) {
                // Network and conversion errors pass through unchanged.
                callBack.failure(error);
            }
        });
    }
}
