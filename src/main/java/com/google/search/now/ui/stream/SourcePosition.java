/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.google.search.now.ui.stream;

public final class SourcePosition {}
