package com.telletra.js.domain.recommend;

import a7.f_2;
import a7.t_2;

import com.telletra.js.RecommendJavascript;
import com.calvatec.bean.BaseResponse;

import h4.l_2;

public interface IRecommendRepository {
    /**
     * Paged fetch; the two ints are bound under the names pageIndex and pageSize.
     */
    @f_2("/api/v1/js?")
    l_2<BaseResponse<RecommendJavascript>> getRecommendJavascript(@t_2("pageIndex") int pageIndex, @t_2("pageSize") int pageSize);
}
