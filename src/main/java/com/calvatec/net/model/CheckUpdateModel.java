/*
 * Fetches version information asynchronously and reduces every Retrofit outcome to exactly one
 * success or failure call on the given CallBack.
 */
package com.calvatec.net.model;

import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.VersionBean;
import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.CheckUpdateApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckUpdateModel {
    public static void checkUpdate(final CallBack<VersionBean> callBack) {
        // Builds a fresh API proxy through RetrofitUtils.create on each call, not the
        // context-based variant that HomeModel uses.
        RetrofitUtils.create(CheckUpdateApi.class).checkUpdate()
            .enqueue(new Callback<BaseResponse<VersionBean>>() {
                @Override
                public void onResponse(Call<BaseResponse<VersionBean>> call,
                        Response<BaseResponse<VersionBean>> response) {
                    if (response.isSuccessful()) {
                        BaseResponse<VersionBean> body = response.body();
                        // Success needs HTTP success, a non-null body and non-null data. A body
                        // whose data is null fails with the HTTP status message even if its code
                        // is valid.
                        if (body != null && body.getData() != null) {
                            int code = body.getCode();
                            // The server code must be at least 1. For example, code 0 or -1
                            // produces a failure carrying the body's own msg text.
                            if (code >= 1) {
                                callBack.success(response.body().getData());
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
                public void onFailure(Call<BaseResponse<VersionBean>> call, Throwable t) {
                    // Network and parsing errors are passed through unchanged as the original
                    // Throwable.
                    callBack.failure(t);
                }
            });
    }
}
