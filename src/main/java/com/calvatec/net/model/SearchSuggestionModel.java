/*
 * Fetches search suggestions for a keyword and extracts them from a text response that wraps a
 * JSON array. The service is created once per model instance. Each getSearchSuggestion call
 * enqueues a request, cuts the array out of the body by finding a fixed marker, and reports the
 * array items as a String[] or reports a failure.
 */
package com.calvatec.net.model;

import android.text.TextUtils;
import android.util.Log;

import com.calvatec.net.RetrofitUtils;
import com.calvatec.net.api.SearchSuggestionApi;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchSuggestionModel {
    private final SearchSuggestionApi suggestion;
    public SearchSuggestionModel(){
        suggestion= RetrofitUtils.createSuggestion();
    }

    public void getSearchSuggestion(final CallBack<String[]> callBack, String keyWord) {
        Call<String> suggestionCall=suggestion.suggestion(keyWord);
        suggestionCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    try {
                        // A null body makes the length call below throw, and the catch block turns
                        // that into a failure.
                        String content = response.body();
                        int contentLength = content.length();
                        // The marker ends with '[', and the slice keeps that last character so
                        // that the cut text starts at the opening bracket.
                        String indexStrs = "\",p:false,s:[";
                        int startIndex = content.indexOf(indexStrs);
                        // Example: for x({q:"ab",p:false,s:["ab","abc"]}); the slice runs from the
                        // '[' and drops the final three characters, which leaves ["ab","abc"].
                        // Without the marker, indexOf gives -1 and the slice starts at offset 11.
                        // That usually fails the substring bounds or the JSON parse and ends in
                        // the catch block.
                        String substringJson=content.substring(startIndex+indexStrs.length()-1,contentLength-3);
                        Log.e("----->", "onResponse: "+substringJson);
                        if (!TextUtils.isEmpty(substringJson)) {
                            JSONArray jsonArray = new JSONArray(substringJson);
                            String[] suggestion = new String[jsonArray.length()];
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // toString() also turns entries that are not strings, such as
                                // numbers, into text.
                                suggestion[i]=jsonArray.get(i).toString();
                            }
                            // An empty array [] has length 0 and is reported as a failure, not as
                            // an empty success.
                            if (suggestion.length>0) {
                                    callBack.success(suggestion);
                            }else {
                                callBack.failure(new Throwable(response.message()));
                            }
                        }else {
                            callBack.failure(new Throwable(response.message()));
                        }
                    }catch (Exception e){
                        // Any parse or slicing error reaches the caller as a failure that carries
                        // the exception's message.
                        e.printStackTrace();
                        callBack.failure(new Throwable(e.getMessage()));
                    }
                }else {
                    callBack.failure(new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {
                callBack.failure(error);
            }
        });
    }
}
