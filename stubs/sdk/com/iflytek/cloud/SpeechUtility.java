// Stand-in for the iflytek voice SDK (speech recognition is a vendor cloud service, not rebuilt):
// createUtility keeps the parameters it was given.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility(params);
        return sUtility;
    }

    public static SpeechUtility getUtility() {
        return sUtility;
    }
}
