/*
 * Holds two int constants, with consecutive values, naming menu resources.
 */
package com.calvatec;

public final class R$menu {
    public static final int example_menu = 2131689476;
    public static final int example_menu2 = 2131689477;

    private R$menu() {
    }
}
