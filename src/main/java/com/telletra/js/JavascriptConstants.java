/*
 * Declares an empty final class with no members at all.
 */
package com.telletra.js;

public final class JavascriptConstants {
}
