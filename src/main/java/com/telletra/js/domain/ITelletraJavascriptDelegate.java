/*
 * Declares the operations of a script service: building, recognising and loading scripts, listing,
 * matching, saving and deleting their descriptors, deciding whether a web request is overridden,
 * and running script text. Storage calls that take a Context and return an RxJava Observable
 * deliver their results through that stream, while lookups such as getAllJavascriptConfigs return
 * directly. The interface states no rules about order or threading.
 */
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

public interface ITelletraJavascriptDelegate {
    String calculateSummary(@NonNull String content);

    Javascript buildJavascript(@NonNull String title,
                               @NonNull String content,
                               @NonNull List<String> acceptScope,
                               boolean autoRun);

    boolean isJavascript(@NonNull String url);

    Javascript getJavascript(@NonNull String url, @NonNull Context context);

    List<JavascriptDescriptor> getAllJavascriptConfigs();

    Observable<List<JavascriptDescriptor>> loadJavascriptConfigs(@NonNull Context context);

    /**
     * Returns two descriptor lists for one URL, packed in an androidx Pair.
     */
    Pair<List<JavascriptDescriptor>, List<JavascriptDescriptor>> matchedJavascript(@NonNull Context context, @NonNull String url);

    Observable<JavascriptDescriptor> persistJavascript(@NonNull JavascriptDescriptor descriptor, @NonNull Context context);

    Observable<JavascriptDescriptor> deleteJavascript(@NonNull JavascriptDescriptor descriptor, @NonNull Context context);

    /**
     * May return null for an id with no descriptor, so callers must check the result.
     */
    @Nullable
    JavascriptDescriptor getJavascriptConfig(@NonNull String id);

    String loadJavascript(@NonNull Context context, @NonNull String id);

    boolean deleteAllJavascript(@NonNull Context context);

    /**
     * Overload that takes a full Javascript rather than a descriptor; the argument type picks
     * which one runs.
     */
    Observable<Javascript> persistJavascript(@NonNull Javascript javascript,
                                      @NonNull Context context);

    /**
     * The method and the headers may be null, so implementations must handle a call with only a
     * URL.
     */
    boolean shouldOverrideRequest(@NonNull String url,
                                  @Nullable String method,
                                  @Nullable Map<String, String> requestHeaders);

    String runJavascript(@NonNull String js);
}
