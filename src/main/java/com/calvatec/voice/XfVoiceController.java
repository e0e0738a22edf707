/*
 * Wraps the speech SDK's SpeechRecognizer for push-to-talk dictation: init creates the recognizer,
 * and recognize configures and starts a session whose parsed partial results accumulate in
 * resultStr. While isRecording is true, each finished session is restarted with the same listener,
 * so dictation can run past one session. stop or cancel clears the flag so that the next final
 * result hands the joined text to setResult; an error also delivers it. init must run before the
 * other instance methods, which use mIat without a null check.
 */
package com.calvatec.voice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class XfVoiceController {

    private static final String TAG = "XfVoiceController";
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Shared by the first start and every restart; zero is treated as success.
     */
    int ret = 0; // 函数调用返回值
    private SpeechRecognizer mIat;
    /**
     * Read by the listener to decide whether a finished session is restarted.
     */
    private boolean isRecording = false;
    StringBuilder resultStr;

    // 初始化监听器。
    private final InitListener mInitListener = code -> Log.d(TAG, "SpeechRecognizer init() code = " + code);

    public void init(Context context) {
        // 创建SpeechRecognizer对象
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
    }

    /**
     * Static SDK setup with the app id and engine mode, separate from the per-instance init.
     */
    public static void initNative(Context context) {
        // 初始化语音SDK
        StringBuffer param = new StringBuffer();
        param.append("appid=" + "YOUR_APP_ID");
        param.append(",");
        param.append("engine_mode" + "=" + "msc");
        SpeechUtility.createUtility(context, param.toString());
    }

    public void setParam(Context context) {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置语音前端点
        mIat.setParameter("vad_bos", "100000");
        // 设置语音后端点
        mIat.setParameter("vad_eos", "100000");
        // 设置标点符号
        mIat.setParameter("asr_ptt", "1");
        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        // Recorded audio goes to a fixed file name under the app's external files directory.
        mIat.setParameter("asr_audio_path", context.getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }


    /**
     * showTip gets status text. setResult is called once, with all text joined, after stop or when
     * a session cannot be restarted.
     * For example, sessions yielding "ab" then "cd" give "abcd".
     */
    public void recognize(Context context, CallBack<String> showTip, CallBack<String> setResult) {
        // Flag and buffer are reset on each call, so text from an earlier recognize is not carried
        // over.
        isRecording = true;
        resultStr = new StringBuilder();
        // 清空结果缓存
        mIatResults.clear();
        setParam(context);
        ret = mIat.startListening(new RecognizerListener() {


            @Override
            public void onBeginOfSpeech() {
                showTip.call("开始说话");
                Log.d(TAG, "onBeginOfSpeech: 开始说话");
            }

            @Override
            public void onError(SpeechError error) {
                // An error ends dictation and still delivers whatever text was gathered, which may
                // be empty.
                showTip.call(error.getPlainDescription(true));
                Log.d(TAG, "onError: " + error.getErrorCode() + "     " + error.getErrorDescription());
                if (error.getErrorCode() == 10118) {
                    Log.d(TAG, "onError: 超时");
                }
                isRecording = false;
                setResult.call(resultStr.toString());

            }

            @Override
            public void onEndOfSpeech() {
                showTip.call("结束说话");
                Log.d(TAG, "onEndOfSpeech: 结束说话");
            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                Log.d(TAG, "onResult: isLast = " + isLast);
                // Each partial result is parsed from its JSON string to plain text and appended.
                String text = JsonParser.parseIatResult(results.getResultString());
                resultStr.append(text);
                if (isLast) {
                    // 仍在录音时继续调用startListening
                    if (isRecording) {
                        Log.d(TAG, "onResult: 继续录音----------");
                        // Restarts with this same listener, so resultStr keeps accumulating across
                        // sessions.
                        ret = mIat.startListening(this);
                        // A failed restart ends dictation and delivers the text gathered so far.
                        if (ret != 0) {
                            showTip.call("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                            isRecording = false;
                            setResult.call(resultStr.toString());
                        } else {
                            showTip.call("请开始说话");
                        }
                    } else {
                        Log.d(TAG, "onResult: 最后的结果是" + resultStr.toString());
                        setResult.call(resultStr.toString());
                    }
                }
            }

            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                showTip.call("当前正在说话，音量大小：" + volume);
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                // 事件20001时记录 audio_url
                if (20001 == eventType) {
                    String sid = obj.getString("audio_url");
                    Log.d(TAG, "session id =" + sid);
                }
            }
        });
        // Only the first start's return code is reported here; restarts report theirs from
        // onResult.
        if (ret != 0) {
            showTip.call("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            showTip.call("请开始说话");
        }
    }

    public void stop(CallBack<String> callBack) {
        // Clearing the flag first makes the pending final result deliver the text instead of
        // restarting.
        isRecording = false;
        mIat.stopListening();
        // The callback fires synchronously, before that final result arrives.
        callBack.call("停止听写");
    }

    public void cancel(CallBack<String> callBack) {
        // Like stop, but the session is cancelled instead of finished.
        isRecording = false;
        mIat.cancel();
        callBack.call("取消听写");
    }

    /**
     * A single method, so callers can pass lambdas.
     */
    public interface CallBack<T> {
        void call(T t);
    }

}
