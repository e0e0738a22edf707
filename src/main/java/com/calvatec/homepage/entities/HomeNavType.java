/*
 * Lint-checked int annotation permitting only two navigation kinds.
 */
package com.calvatec.homepage.entities;

import androidx.annotation.IntDef;

/**
 * New constants must be listed here too.
 */
@IntDef({
        HomeNavType.LINK,
        HomeNavType.ACTION
})
public @interface HomeNavType {

    int LINK = 1;
    int ACTION = 2;
}
