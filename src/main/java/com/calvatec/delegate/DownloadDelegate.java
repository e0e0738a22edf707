/*
 * Contract for update checkers: start a version check, then release resources.
 */
package com.calvatec.delegate;

public interface DownloadDelegate {
    /**
     * 检查新版本
     */
    void checkNewVersion();

    /**
     * 释放资源
     */
    void destroy();
}
