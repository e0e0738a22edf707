/*
 * Fetches supportType.json through one Retrofit GET and parses it as an ArrayList of
 * SupportTypeBean.
 */
package com.calvatec.net.api;

import com.calvatec.bean.SupportTypeBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SupportFIleTypeApi {
    @GET("supportType.json")
    Call<ArrayList<SupportTypeBean>> checkUpdate();
}
