package service;

import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.LogoutResponse;
import com.calvatec.bean.UserBean;
import com.calvatec.net.api.LoginApi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The account service as net.ellazo.LoginApi calls it: confirming the signed-in user on this device
 * and cancelling the account are the account API's confirmlogin and cancellation; reading a user
 * is added here.
 */
public interface LoginService extends LoginApi {
    default Call<BaseLoginResponse<UserBean>> login(String code, String deviceId, String deviceName, String from,
            String uid) {
        return confirmlogin(code, deviceId, deviceName, from, uid);
    }

    default Call<LogoutResponse> logout(String code, String uid) {
        return cancellation(code, uid);
    }

    @GET("user/info")
    Call<BaseLoginResponse<UserBean>> getUser(@Query("code") String code);

    @GET("user/info")
    Call<BaseLoginResponse<UserBean>> getUserByToken(@Query("token") String token);
}
