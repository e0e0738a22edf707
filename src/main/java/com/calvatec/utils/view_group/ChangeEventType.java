/*
 * Int constants for the two change kinds, ADD as 0 and REMOVE as 1, checked only at source level.
 */
package com.calvatec.utils.view_group;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChangeEventType {
    int ADD = 0;
    int REMOVE = 1;
}
