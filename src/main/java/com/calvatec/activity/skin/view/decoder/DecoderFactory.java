/*
 * Creates decoder instances; make may fail with any reflection exception it declares.
 */
package com.calvatec.activity.skin.view.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * 创建解码器实例的工厂。
 */
public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
