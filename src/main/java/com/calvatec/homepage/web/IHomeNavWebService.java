package com.calvatec.homepage.web;

import a7.f_2;

import com.calvatec.bean.BaseResponse;

import h4.l_2;

public interface IHomeNavWebService {
    @f_2("v2.homePage.json")
    l_2<BaseResponse<HomeNavWebEntity>> getHomePageItems();
}
