// Stand-in for the iflytek voice SDK (speech recognition is a vendor cloud service, not rebuilt).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
