/*
 * Holds integer identifiers for two menu resources, both sharing the 0x7f0f upper half.
 */
package com.calnolor.supportlayer;

public final class R$menu {
    public static final int example_menu = 0x7f0f0004;
    public static final int example_menu2 = 0x7f0f0005;

    private R$menu() {
    }
}
