/*
 * Generic one-method callback that receives a single value of type T.
 */
package com.calvatec.utils;

public interface Callback<T> {
    void call(T t);
}
