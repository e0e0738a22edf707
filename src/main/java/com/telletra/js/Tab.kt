/*
 * An immutable value with one integer id; equality and hashCode compare only that id.
 */
package com.telletra.js

data class Tab(val id: Int)
