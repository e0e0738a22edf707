/*
 * Subclass of DefaultBook that keeps every default value and adds nothing.
 */
package com.calnolor.reader.novel

class EmptyBook : DefaultBook()
