/*
 * Fetches search suggestions for a query and turns the text response into a String array. The raw
 * body is cut at a fixed marker and parsed as a JSON array. Each element's string form is returned
 * through ResultCallback, and every failure, including parse errors, arrives as onError.
 */
package net.ellazo;

import android.text.TextUtils;

import app.network.ApiFactory;
import com.calvatec.net.api.SearchSuggestionApi;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringArrayFetcher{
    private final SearchSuggestionApi service;

    public StringArrayFetcher() {
        this.service = ApiFactory.getSuggestionService();
    }

    public void fetchArray(ResultCallback<String[]> callback, String val) {

        Call<String> call = service.suggestion(val);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String suggestions = response.body();

                    try {
                        // Cut out the JSON array that follows the marker, dropping the trailing characters
                        String marker = "\",p:false,s:[";
                        // The start is indexOf(marker) plus 12, which is the index of the marker's
                        // closing bracket, so the cut keeps its '['; e.g. a marker at index 10
                        // gives start 22.
                        String s = suggestions.substring(suggestions.indexOf(marker) + marker.length() - 1, suggestions.length() - 3);

                        if(TextUtils.isEmpty(s)) {
                            callback.onError(new Throwable(response.message()));
                            return;
                        }

                        JSONArray jsonArray = new JSONArray(s);
                        int size = jsonArray.length();
                        String[] results =new String[size];

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Non-string elements such as numbers or nested arrays are kept as
                            // their JSON text.
                            results[i] = jsonArray.get(i).toString();
                        }

                        // An empty array is reported as an error, so onSuccess always gets at
                        // least one suggestion.
                        if(size > 0) {
                            callback.onSuccess(results);
                        }else{
                            callback.onError(new Throwable(response.message()));
                        }

                    }catch (Exception e){
                        // A null body, an out-of-range substring or invalid JSON all end here,
                        // reported as onError with the exception's message.
                        e.printStackTrace();
                        callback.onError(new Throwable(e.getMessage()));
                    }
                } else {
                    callback.onError(new Throwable(response.message()));
                }
            }
        });
    }
}
