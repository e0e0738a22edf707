package com.telletra.js.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.telletra.js.Javascript;
import com.telletra.js.JavascriptDescriptor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Operations on scripts and their descriptors, all keyed by string inputs. getJavascriptConfig may
 * return null. persistJavascript is overloaded, once for a JavascriptDescriptor and once for a
 * Javascript. In shouldOverrideRequest, method and requestHeaders may be null.
 */
public interface ITelletraJavascriptDelegate {
    String calculateSummary(@NonNull String MD5_UPDATE_TIME);

    Javascript buildJavascript(@NonNull String MD5,
                               @NonNull String js,
                               @NonNull List<String> matchers,
                               boolean enabled);

    boolean isJavascript(@NonNull String js);

    Javascript getJavascript(@NonNull String js, @NonNull Context context);

    List<JavascriptDescriptor> getAllJavascriptConfigs();

    Observable<List<JavascriptDescriptor>> loadJavascriptConfigs(@NonNull Context context);

    /**
     * Returns a pair of descriptor lists for the given url.
     */
    Pair<List<JavascriptDescriptor>, List<JavascriptDescriptor>> matchedJavascript(@NonNull Context context, @NonNull String url);

    Observable<JavascriptDescriptor> persistJavascript(@NonNull JavascriptDescriptor javascript, @NonNull Context context);

    Observable<JavascriptDescriptor> deleteJavascript(@NonNull JavascriptDescriptor javascript, @NonNull Context context);

    @Nullable
    JavascriptDescriptor getJavascriptConfig(@NonNull String MD5);

    String loadJavascript(@NonNull Context context, @NonNull String js);

    boolean deleteAllJavascript(@NonNull Context context);

    Observable<Javascript> persistJavascript(@NonNull Javascript javascript,
                                      @NonNull Context context);

    boolean shouldOverrideRequest(@NonNull String url,
                                  @Nullable String method,
                                  @Nullable Map<String, String> requestHeaders);

    String runJavascript(@NonNull String js);
}
