/*
 * Static wrappers that send login, logout and user-lookup requests through Retrofit services from
 * ApiFactory. login and logout hand the caller's Retrofit callback straight to enqueue. fetchUser
 * instead adapts the response into a ResultCallback, turning every non-success outcome into
 * onError.
 */
package net.ellazo;

import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.LogoutResponse;
import com.calvatec.bean.UserBean;

import app.network.ApiFactory;
import service.LoginService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginApi {
    public static void logout(String xzClientID, String xzToken, Callback<LogoutResponse> callback) {
        // If creating the service or enqueueing throws, the exception is only printed and the
        // callback is never invoked.
        try {
            LoginService loginService = ApiFactory.createMainService(LoginService.class);

            Call<LogoutResponse> call = loginService.logout(xzClientID, xzToken);
            call.enqueue(callback);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }


    public static void login(String xzClientID, String phone,
                             String verificationCode, String xzToken, Callback<BaseLoginResponse<UserBean>> callback) {
        try {
            LoginService loginService = ApiFactory.createMainService(LoginService.class);

            // Arguments follow the service's order, not this method's: the code comes before the
            // token, then a fixed client name, then the phone number.
            Call<BaseLoginResponse<UserBean>> call = loginService.login(xzClientID, verificationCode, xzToken, "XZBrowserApp", phone);
            call.enqueue(callback);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }


    public static void fetchUser(String xzClientID, int channel, ResultCallback<UserBean> callback){
        // Unlike login and logout, this uses the chrome service, and exceptions while setting up
        // the call are not caught here.
        LoginService loginService = ApiFactory.createChromeService(LoginService.class);
        // channel 1 looks the user up with getUser; any other value, including 0, uses
        // getUserByToken.
        Call<BaseLoginResponse<UserBean>> call = channel == 1 ?loginService.getUser(xzClientID):
                loginService.getUserByToken(xzClientID);
        call.enqueue(new Callback<BaseLoginResponse<UserBean>>() {
            @Override
            public void onFailure(Call<BaseLoginResponse<UserBean>> call, Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onResponse(Call<BaseLoginResponse<UserBean>> call, Response<BaseLoginResponse<UserBean>> response) {
                if (response.isSuccessful()) {
                    BaseLoginResponse<UserBean> responseBody = response.body();
                    // A missing body or info counts as an error even when the body reports
                    // success, so onSuccess never receives null.
                    if(responseBody == null || responseBody.getInfo() == null){
                        callback.onError(new Throwable(response.message()));
                        return;
                    }

                    // isSuccess is the server's own flag, separate from the HTTP status checked
                    // above.
                    if(responseBody.isSuccess()) {
                        callback.onSuccess(responseBody.getInfo());
                    }else{
                        callback.onError(new Throwable(response.message()));
                    }
                } else {
                    // For a non-2xx status, the error carries the HTTP reason phrase.
                    callback.onError(new Throwable(response.message()));
                }
            }
        });
    }
}
