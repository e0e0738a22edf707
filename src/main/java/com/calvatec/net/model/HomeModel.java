/*
 * Wraps the two HomeItemApi requests, the home navigation list and the search-engine list, as
 * asynchronous calls that each end in exactly one CallBack.success or CallBack.failure. Both
 * methods build their proxy through RetrofitUtils.createForCache with the caller's context. Both
 * apply the same chain of checks: HTTP success, then a non-null body and data, then a server code
 * of at least 1. Results reach the caller only through the callback; nothing is returned or stored
 * in this class.
 */
package com.calvatec.net.model;

import android.content.Context;

import com.calvatec.bean.BaseResponse;
import com.calvatec.bean.HomeBean;
import com.calvatec.bean.SearchEngineBean;
import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.HomeItemApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeModel {
    public static void getHomeList(final CallBack<HomeBean> callBack, Context context) {
        // enqueue returns at once and the callback runs later, so callers must not expect data to
        // be present when this method returns.
        RetrofitUtils.createForCache(HomeItemApi.class, context).homePage()
                .enqueue(new Callback<BaseResponse<HomeBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<HomeBean>> call,
                                           Response<BaseResponse<HomeBean>> response) {
                        if (response.isSuccessful()) {
                            BaseResponse<HomeBean> body = response.body();
                            if (body != null && body.getData() != null) {
                                int code = body.getCode();
                                // Example: HTTP 200 with code 1 and data present calls success.
                                // The same response with code 0 calls failure with the server's
                                // msg.
                                if (code >= 1) {
                                    callBack.success(response.body().getData());
                                } else {
                                    callBack.failure(new Throwable(body.getMsg()));
                                }
                            } else {
                                // Reached when the body or its data is null. The failure carries
                                // the HTTP reason phrase, not a server message.
                                callBack.failure(new Throwable(response.message()));
                            }
                        } else {
                            callBack.failure(new Throwable(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<HomeBean>> call, Throwable t) {
                        // Transport errors, such as having no connection, reach the caller as the
                        // original Throwable.
                        callBack.failure(t);
                    }
                });
    }

    public static void getSearchEngine(final CallBack<SearchEngineBean> callBack,
                                       Context context) {
        // Same validation chain as getHomeList, applied to the search-engine list.
        RetrofitUtils.createForCache(HomeItemApi.class, context).searchList()
            .enqueue(new Callback<BaseResponse<SearchEngineBean>>() {
                @Override
                public void onResponse(Call<BaseResponse<SearchEngineBean>> call,
                        Response<BaseResponse<SearchEngineBean>> response) {
                    if (response.isSuccessful()) {
                        BaseResponse<SearchEngineBean> body = response.body();
                        if (body != null && body.getData() != null) {
                            int code = body.getCode();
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
                public void onFailure(Call<BaseResponse<SearchEngineBean>> call, Throwable t) {
                    callBack.failure(t);
                }
            });
    }
}
