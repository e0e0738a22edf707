package com.calvatec.homepage.web;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import h4.l_2;

public interface IHomeNavWebSource {
    String BASE_URL = "http://home.example/browser/";
    String ICON_BASE_URL = "http://home.example";
    l_2<BaseResponse<HomeNavWebEntity>> getHomePageItems(Context context);
}
