// Stand-in for the iflytek voice SDK (speech recognition is a vendor cloud service, not rebuilt):
// there is no recognition engine here, so starting to listen fails with the SDK's "engine not
// initialised" error unless SpeechUtility.createUtility ran, and then ends with "no speech".
// Its microphone hears what setHeardSpeech was given; that text is the result when listening stops.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private static String sHeardSpeech;
    private RecognizerListener mListener;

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
        if (sHeardSpeech != null) {
            mListener = listener;
            listener.onBeginOfSpeech();
            return 0;
        }
        listener.onError(new SpeechError(10118, "no speech"));
        return 0;
    }

    /** The words the microphone hears in the next listening session. */
    public static void setHeardSpeech(String text) {
        sHeardSpeech = text;
    }

    public void stopListening() {
        RecognizerListener listener = mListener;
        mListener = null;
        if (listener != null && sHeardSpeech != null) {
            String json = "{\"ws\":[{\"cw\":[{\"w\":" + org.json.JSONObject.quote(sHeardSpeech) + "}]}]}";
            sHeardSpeech = null;
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(json), true);
        }
    }

    public void cancel() {
    }
}
