/*
 * Retrofit declaration of a form-encoded POST that reports an app upgrade. It sends each map entry
 * as a form field and returns an RxJava Observable of the server response.
 */
package com.calvatec.net.model.update;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IReportUpdateService {
    @FormUrlEncoded
    @POST("index.php?s=v4.UpgradeClient")
    Observable<BaseResponse<String>> reportUpdate(@FieldMap Map<String, String> params);
}
