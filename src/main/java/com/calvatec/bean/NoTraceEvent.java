/*
 * Mutable holder of one no-trace flag, set at construction and changeable through its setter.
 */
package com.calvatec.bean;

public class NoTraceEvent {
    private boolean isNoTrace;
    public NoTraceEvent(boolean isNoTrace){
        this.isNoTrace = isNoTrace;
    }

    public boolean isNoTrace() {
        return isNoTrace;
    }

    public void setNoTrace(boolean noTrace) {
        isNoTrace = noTrace;
    }
}
