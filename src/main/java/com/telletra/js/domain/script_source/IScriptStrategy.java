/*
 * Defines one script source: whether it handles a URL, how it returns content for that URL, and
 * whether a web request to it is intercepted.
 */
package com.telletra.js.domain.script_source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telletra.js.JavascriptContent;

import java.util.Map;

public interface IScriptStrategy {
    boolean isJavascript(@NonNull String url);

    JavascriptContent getJavascript(@NonNull String url);

    /**
     * The method and the headers are nullable, as in the delegate's method of the same name.
     */
    boolean shouldOverrideRequest(@NonNull String url,
                                  @Nullable String method,
                                  @Nullable Map<String, String> requestHeaders);
}
