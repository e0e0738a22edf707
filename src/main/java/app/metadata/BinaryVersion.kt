package app.metadata

import app.base.AbstractVersion

/**
 * The array is copied, so later changes to the caller's array cannot alter this version.
 */
class BinaryVersion(versionArray: IntArray, val strict: Boolean) : AbstractVersion(versionArray.copyOf()) {
    companion object {
        @JvmField
        val VERSION_1_5_1 = BinaryVersion(1, 5, 1)
        @JvmField
        val EMPTY = BinaryVersion()
    }

    /**
     * Versions built from numbers alone are non-strict.
     */
    constructor(vararg numbers: Int) : this(numbers, false)

    /**
     * Version 1.0 is never compatible.
     * If [strict] is true, compatibility is decided by [isCompatibleWith] against [VERSION_1_5_1].
     * Otherwise the major version must equal that of [VERSION_1_5_1] and the minor version may exceed it by at most one.
     */
    fun isCompatible(): Boolean {
        val major = this.major
        val minor = this.minor
        // In non-strict mode, major 1 with minor 6 passes (6 ≤ 5 + 1), minor 7 fails, and any
        // other major fails.
        return !(major == 1 && minor == 0) && (if (strict) this.isCompatibleWith(VERSION_1_5_1) else (major == VERSION_1_5_1.major && minor <= VERSION_1_5_1.minor + 1))
    }
}
