package service;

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
 * The account service: confirm a signed-in user on this device, cancel the account, read a user.
 */
public interface LoginService {
    @FormUrlEncoded
    @POST("appsync/confirmlogin")
    Call<BaseLoginResponse<UserBean>> login(@Field("code") String code, @Field("device_id") String deviceId,
            @Field("device_name") String deviceName, @Field("from") String from, @Field("uid") String uid);

    @GET("user/destroy")
    Call<LogoutResponse> logout(@Query("code") String code, @Query("uid") String uid);

    @GET("user/info")
    Call<BaseLoginResponse<UserBean>> getUser(@Query("code") String code);

    @GET("user/info")
    Call<BaseLoginResponse<UserBean>> getUserByToken(@Query("token") String token);
}
