/*
 * Fetches a URL with an HTTPS GET on a background thread and publishes the response text on the
 * default EventBus instead of returning it. sendWxAPI and getImage each start a fresh HttpsThread.
 * Calls therefore run concurrently and their replies can arrive in any order. The msgTag copied
 * into every WxTokenEvent is what lets a subscriber match a reply to its request. The post is made
 * from the worker thread, not the main thread.
 */
package com.telletra.browser.wxapi;

import android.util.Log;

import com.calvatec.bean.WxTokenEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs each request on its own new thread and reports the body through EventBus as a WxTokenEvent
 * carrying msgTag; a failed request reports a null body.
 */
public class NetworkUtil {
    private static String TAG = "MicroMsg.NetworkUtil";
    public static final int GET_TOKEN = 1;
    public static final int GET_USER_DATA = 2;


    /**
     * Each instance performs exactly one request; url and tag are fixed at construction and read
     * only inside run.
     */
    static class HttpsThread extends Thread {
        private String httpsUrl;
        private int msgTag;

        public HttpsThread(String httpsUrl, int msgTag) {
            this.httpsUrl = httpsUrl;
            this.msgTag = msgTag;
        }

        @Override
        public void run() {
            HttpsURLConnection conn = null;
            InputStream is = null;
            try {

                URL myFileUrl = new URL(httpsUrl);
                conn = (HttpsURLConnection) myFileUrl.openConnection();
                conn.setAllowUserInteraction(false);
                conn.setInstanceFollowRedirects(true);
                conn.setRequestMethod("GET");
                conn.connect();

                // Only a 200 response posts its body. Any other status, or any exception, posts
                // a null body, so subscribers always get a reply.
                if (conn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    is = conn.getInputStream();
                    // ISO-8859-1 maps every byte to one char, so decoding cannot fail on any byte
                    // sequence; 8 is only the read-buffer size in chars.
                    BufferedReader bReader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                    StringBuilder sBuilder = new StringBuilder();
                    String line = null;
                    while ((line = bReader.readLine()) != null) {
                        // readLine strips terminators, so each line gets "\n" back; for example,
                        // body "a\r\nb" becomes "a\nb\n".
                        sBuilder.append(line + "\n");
                    }
                    is.close();

                    String ret = sBuilder.toString();
                    EventBus.getDefault().post(new WxTokenEvent(ret, msgTag));
                } else {
                    EventBus.getDefault().post(new WxTokenEvent(null, msgTag));
                }

            } catch (Exception e) {
                Log.e(TAG, "request failed", e);
                EventBus.getDefault().post(new WxTokenEvent(null, msgTag));
            } finally {
                // Close failures are swallowed here so that disconnect still runs on every path.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Returns at once; the only way to receive the result is an EventBus subscription for
     * WxTokenEvent.
     */
    public static void sendWxAPI(String url, int msgTag) {
        new HttpsThread(url, msgTag).start();
    }

    public static void getImage(String url, int msgTag) {
        new HttpsThread(url, msgTag).start();
    }

}
