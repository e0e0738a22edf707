/*
 * Holds three consecutive int constants, 2131820557 to 2131820559, naming plurals resources.
 */
package com.calvatec;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820557;
    public static final int exo_controls_rewind_by_amount_description = 2131820558;
    public static final int mtrl_badge_content_description = 2131820559;

    private R$plurals() {
    }
}
