/*
 * Declares RecommendBook as a DefaultBook subclass with no members.
 */
package com.calnolor.reader.novel

class RecommendBook : DefaultBook()
