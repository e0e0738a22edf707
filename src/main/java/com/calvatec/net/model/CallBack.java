/*
 * Generic two-outcome listener through which the network models hand back either a parsed result
 * or the error that stopped the request.
 */
package com.calvatec.net.model;

public interface CallBack<T> {
    void success(T response);
    void failure(Throwable throwable);
}
