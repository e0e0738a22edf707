/*
 * Sends third-party login, login confirmation and logout requests through Retrofit services built
 * by RetrofitUtils, all asynchronously with enqueue. login unwraps a BaseLoginResponse and routes
 * it to the caller's CallBack, turning every non-success into a failure Throwable. confirmLogin
 * and cancellation pass the caller's raw Retrofit Callback straight to the request, so that caller
 * must inspect the response itself.
 */
package com.calvatec.net.model;

import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.LogoutResponse;
import com.calvatec.bean.UserBean;
import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.LoginApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel {
  public  static void login(String request,int type, final CallBack<UserBean> callback) {
        LoginApi loginApi= RetrofitUtils.createLogin(LoginApi.class);
        Call<BaseLoginResponse<UserBean>> callResponse;
        // Only type 1 selects wxLogin; every other value, such as 0 or 2, falls through to
        // qqLogin.
        if (type==1){//微信登录
            callResponse=loginApi.wxLogin(request);
        }else{//qq登录
            callResponse=loginApi.qqLogin(request);
        }
        callResponse.enqueue(new Callback<BaseLoginResponse<UserBean>>() {
            @Override
            public void onResponse(Call<BaseLoginResponse<UserBean>> call, Response<BaseLoginResponse<UserBean>> response) {
                // Success needs an HTTP 2xx status, a non-null body with non-null info, and
                // isSuccess(). Each failed check reports response.message(), which is the HTTP
                // status text rather than a server message, so the caller cannot tell the three
                // failures apart.
                if (response.isSuccessful()){
                    BaseLoginResponse<UserBean> body = response.body();
                    if (body!=null && body.getInfo()!=null){
                        if (body.isSuccess()){
                            callback.success((UserBean) body.getInfo());
                        }else {
                            callback.failure(new Throwable(response.message()));
                        }
                    }else {
                        callback.failure(new Throwable(response.message()));
                    }
                }else {
                    callback.failure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseLoginResponse<UserBean>> call, Throwable error) {
                // Transport errors such as no connection, a timeout or a body that fails
                // conversion arrive here and are passed on unchanged.
                callback.failure(error);
            }
        });
    }

    /**
     * 确定登录
     * @param request
     */
    public static void confirmLogin(String request,String uid,String device,String type,Callback<BaseLoginResponse<UserBean>> callback){
        // Exceptions thrown while building the service or the call are only printed, and the
        // callback is then never invoked.
        try {
            // The API takes the arguments in a different order from this method: device and type
            // first, then a fixed client identifier, then uid.
            RetrofitUtils.createSync(LoginApi.class).confirmlogin(request,device,type,"XZBrowserApp",uid).enqueue(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 取消登录
     * @param request
     */
    public static void cancellation(String request,String uid,Callback<LogoutResponse> callback){
        // As in confirmLogin, an exception during setup is printed and leaves the callback
        // uncalled.
        try {
            RetrofitUtils.createSync(LoginApi.class).cancellation(request,uid).enqueue(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
