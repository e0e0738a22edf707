/*
 * One Retrofit GET to su, sending the query text as wd and reading the body as a String.
 */
package com.calvatec.net.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchSuggestionApi {
    @GET("su")
    Call<String> suggestion(@Query("wd") String query);
}
