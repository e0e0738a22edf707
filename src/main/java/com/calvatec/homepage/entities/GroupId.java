/*
 * Lists the allowed group values so IntDef lint flags other integers.
 */
package com.calvatec.homepage.entities;

import androidx.annotation.IntDef;

@IntDef({
        GroupId.INVALID,
        GroupId.VALID_22_1
})
public @interface GroupId {

    int INVALID = 0;
    int VALID_22_1 = 1;
}
