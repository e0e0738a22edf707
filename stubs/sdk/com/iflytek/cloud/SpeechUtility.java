// Stand-in for the iflytek voice SDK (speech recognition is a vendor cloud service, not rebuilt):
// createUtility makes the one utility the recognizer needs.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility();
        return sUtility;
    }

    public static SpeechUtility getUtility() {
        return sUtility;
    }
}
