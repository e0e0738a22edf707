// Stand-in for the iflytek voice SDK (speech recognition is a vendor cloud service, not rebuilt):
// there is no recognition engine here, so starting to listen fails with the SDK's "engine not
// initialised" error unless SpeechUtility.createUtility ran, and then ends with "no speech".
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(SpeechUtility.getUtility() == null ? 21001 : 0);
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return 21001;
        }
        listener.onError(new SpeechError(10118, "no speech"));
        return 0;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
