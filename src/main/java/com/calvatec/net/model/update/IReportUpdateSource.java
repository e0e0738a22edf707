/*
 * Abstraction over the destination of the upgrade report, with a fixed base URL and one call that
 * takes the prepared field map.
 */
package com.calvatec.net.model.update;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface IReportUpdateSource {
    String BASE_URL = "http://update.example/";
    Observable<BaseResponse<String>> reportUpdate(Context context, Map<String, String> info);
}
