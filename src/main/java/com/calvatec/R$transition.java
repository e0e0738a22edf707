/*
 * Holds one int constant for the transition resource activity_shared_element.
 */
package com.calvatec;

public final class R$transition {
    public static final int activity_shared_element = 2132148224;

    private R$transition() {
    }
}
