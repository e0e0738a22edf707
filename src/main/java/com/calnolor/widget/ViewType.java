/*
 * Marks int values as view kinds, 0 for normal and 1 for folder, and is kept only in source.
 */
package com.calnolor.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ViewType {
    int FOLDER = 1;
    int NORMAL = 0;
}
