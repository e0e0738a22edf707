/*
 * Holds a single int constant that identifies the raw resource named beep.
 */
package com.calvatec;

public final class R$raw {
    public static final int beep = 2131886080;

    private R$raw() {
    }
}
