/*
 * Runs a background looper thread that, every three seconds, checks whether a debugger is
 * connected or the process is traced, and ends the process if either is true. startCheck creates
 * and starts the thread. Once its looper is ready, a handler posts a first message at once. Each
 * handled message either exits or posts itself again after 3000 ms. Each call to startCheck starts
 * another independent thread.
 */
package com.calvatec.safe;

import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class DebugChecker {
    public static void startCheck() {
        CheckerThread t = new CheckerThread();
        t.start();
    }

    static class CheckerThread extends HandlerThread {

        private static final String THREAD_NAME = "example_safe_checker";

        public CheckerThread() {
            super(THREAD_NAME);
        }

        @Override
        protected void onLooperPrepared() {
            // The handler is bound to this thread's looper, so every check runs off the main
            // thread.
            Handler handler = new Handler(getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    Log.i(THREAD_NAME, "handleMessage");
                    if (Debug.isDebuggerConnected() ) {
                        System.exit(0);
                        CheckerThread.this.quitSafely();
                    } else if (isUnderTraced()) {
                        System.exit(0);
                        CheckerThread.this.quitSafely();
                    } else {
                        // Re-posting from inside the handler keeps the check repeating until the
                        // process exits.
                        sendEmptyMessageDelayed(0, 3000);
                    }
                }
            };
            handler.sendEmptyMessage(0);
        }

        // A non-zero TracerPid in /proc/<pid>/status means a tracer is attached
        boolean isUnderTraced() {
            // The status file of this process, found by its own pid.
            String status_path = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
            File status = new File(status_path);
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(status));
                String line = null;
                while ((line = br.readLine()) != null) {
                    if (line.contains("TracerPid")) {
                        String[] strings = line.split(":");
                        // A line such as "TracerPid:\t1234" splits into two parts, and the trimmed
                        // "1234" is non-zero, so the result is true. "0" keeps reading. A line
                        // that splits into any other number of parts is skipped.
                        if (strings.length == 2 && Integer.parseInt(strings[1].trim()) != 0) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                // A read failure or a non-numeric value is printed and counts as not traced.
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }
}
