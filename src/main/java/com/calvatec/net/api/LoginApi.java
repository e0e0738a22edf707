/*
 * Retrofit declarations for account calls: confirming a login, logging in with a token or a code
 * at the qq and wechat paths, and destroying the user. The POSTs send form-encoded fields and
 * return UserBean inside BaseLoginResponse. The destroy call sends its values as query parameters
 * instead.
 */
package com.calvatec.net.api;

import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.LogoutResponse;
import com.calvatec.bean.UserBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录API
 *
 */
public interface LoginApi {

    @FormUrlEncoded
    @POST("appsync/confirmlogin")
    Call<BaseLoginResponse<UserBean>> confirmlogin(@Field("code") String code,
                                                   @Field("device_id") String deviceId,
                                                   @Field("device_name") String deviceName,
                                                   @Field("from") String from,
                                                   @Field("uid") String uid);

    @FormUrlEncoded
    @POST("user/apploginfromqqinternal")
    Call<BaseLoginResponse<UserBean>> qqLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/apploginfromwechatinternal")
    Call<BaseLoginResponse<UserBean>> wxLogin(@Field("code") String code);

    /**
     * The key argument is sent under the query name code, not key.
     */
    @GET("user/destroy")
    Call<LogoutResponse> cancellation(@Query("code") String key, @Query("uid") String uid);

}
