// Stand-in for the iflytek voice SDK (speech recognition is a vendor cloud service, not rebuilt):
// one recognition result as the SDK's JSON text.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
