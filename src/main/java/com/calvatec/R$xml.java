/*
 * Holds five consecutive int constants, 2132213796 through 2132213800, naming XML resources. The
 * class itself cannot be instantiated from outside.
 */
package com.calvatec;

public final class R$xml {
    public static final int standalone_badge = 2132213796;
    public static final int standalone_badge_gravity_bottom_end = 2132213797;
    public static final int standalone_badge_gravity_bottom_start = 2132213798;
    public static final int standalone_badge_gravity_top_start = 2132213799;
    public static final int standalone_badge_offset = 2132213800;

    private R$xml() {
    }
}
