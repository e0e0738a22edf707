// Stands in for the Chromium host's JavaScriptCallback.
package org.chromium.content_public.browser;

/** Receives the result of evaluating JavaScript (a JSON string). */
public interface JavaScriptCallback {
    void handleJavaScriptResult(String jsonResult);
}
