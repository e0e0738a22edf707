/*
 * Receives a loaded bookmark list on success, or a failure signal.
 */
package com.calvatec.data;

import com.calvatec.bean.Bookmark;

import java.util.ArrayList;

public interface BookmarkCallback {
    void onSuccess(ArrayList<Bookmark> result);

    void onFailure();
}
