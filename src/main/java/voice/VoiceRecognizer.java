/*
 * Wraps a com.iflytek.cloud SpeechRecognizer so dictation keeps going across segments until it is
 * stopped. initRecognizer must run before startListening, which applies the cloud JSON parameters
 * and starts a session. The session's listener appends each parsed result to one builder. When a
 * segment ends while listening is still true, the same listener restarts the session; once
 * stopListening, an error or a failed restart clears the flag, the joined text goes to the result
 * callback. Volume, start, end and error messages go to a separate status callback.
 */
package voice;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VoiceRecognizer {
    private final HashMap<String, String> params = new LinkedHashMap<>();
    /**
     * Replaced on each startListening, so text from an earlier session is never carried over.
     */
    StringBuilder resultBuilder;
    private SpeechRecognizer recognizer;
    /**
     * Read by onResult to choose between restarting and delivering; cleared by stopListening,
     * onError or a failed restart.
     */
    private boolean listening = false;
    /**
     * Holds the return of the latest startListening call; the branches treat zero as success.
     */
    int errorCode = 0;

    private final InitListener initListener = VoiceRecognizer::logInitResult;

    /**
     * Builds comma-separated key=value pairs, an appid and then engine_mode=msc, and passes the
     * string to SpeechUtility.createUtility.
     */
    public static void initSdk(Context context) {
        final StringBuffer param = new StringBuffer();
        param.append("appid=" + "YOUR_APP_ID");
        param.append(",");
        param.append("engine_mode" + "=" + "msc");
        SpeechUtility.createUtility(context, param.toString());
    }

    private static void logInitResult(int code) {
    }

    public void initRecognizer(Context context) {
        // The init code reaches logInitResult, which ignores it, so a failed init shows up only as
        // an error code once listening starts.
        this.recognizer = SpeechRecognizer.createRecognizer(context, initListener);
    }

    public interface ResultCallback<T> {
        void call(T result);
    }

    /**
     * Each call resets the builder and parameters, then applies the parameters before starting. A
     * nonzero errorCode from the first start is reported only through statusCallback, and listening
     * stays true.
     */
    public void startListening(Context context, ResultCallback<String> statusCallback,
                               ResultCallback<String> resultCallback) {
        listening = true;
        resultBuilder = new StringBuilder();
        params.clear();

        // 设置参数
        setRecognizerParams(context);
        // The listener passes itself to each restart, so every segment of the session shares these
        // callbacks and the same builder.
        errorCode = recognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                statusCallback.call("当前正在说话，音量大小：" + volume);
            }

            @Override
            public void onBeginOfSpeech() {
                statusCallback.call("开始说话");
            }

            @Override
            public void onError(SpeechError error) {
                statusCallback.call(error.getPlainDescription(true));
                // The session has ended: hand over the text gathered so far
                listening = false;
                resultCallback.call(resultBuilder.toString());
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }

            @Override
            public void onEndOfSpeech() {
                statusCallback.call("结束说话");
            }

            @Override
            public void onResult(final RecognizerResult results, boolean isLast) {
                // The result string is JSON because of result_type, and segments are appended in
                // arrival order.
                String text = RecognitionResultParser.parse(results.getResultString());
                resultBuilder.append(text);

                if (isLast) {
                    // Still held: keep listening for the next segment
                    if (listening) {
                        // For example, segments "ab" and "cd" spoken while held give "abcd", which
                        // is delivered once the flag is cleared.
                        errorCode = recognizer.startListening(this);

                        if (errorCode != 0) {
                            statusCallback.call("听写失败,错误码：" + errorCode + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                            listening = false;
                            resultCallback.call(resultBuilder.toString());
                        } else {
                            statusCallback.call("请开始说话");
                        }
                    } else {
                        // After stopListening has cleared the flag, the last result of the final
                        // segment delivers the whole accumulated text.
                        resultCallback.call(resultBuilder.toString());
                    }
                }
            }
        });
        if (errorCode != 0) {
            statusCallback.call("听写失败,错误码：" + errorCode + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            statusCallback.call("请开始说话");
        }
    }

    public void setRecognizerParams(Context context) {
        recognizer.setParameter("params", null);
        // The cloud engine returns JSON results, matching what onResult parses.
        recognizer.setParameter("engine_type", "cloud");
        recognizer.setParameter("result_type", "json");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter("vad_bos", "100000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
        recognizer.setParameter("vad_eos", "100000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", "1");
        // 设置音频保存路径
        recognizer.setParameter("audio_format", "wav");
        // Each session writes its audio as wav to the same iat.wav file under the app's external
        // files directory "msc".
        recognizer.setParameter("asr_audio_path", context.getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    public void stopListening(ResultCallback<String> callback) {
        // The flag is cleared before stopping, so the final isLast result delivers the text
        // instead of restarting; the callback runs synchronously, before that result arrives.
        listening = false;
        recognizer.stopListening();
        callback.call("停止听写");
    }

}
