/*
 * Wraps the requirement list of a metadata version-requirement table for lookup by index, and
 * shares one empty instance whenever the table has no entries.
 */
package app.base

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirementTable private constructor(
  private val requirements: List<ProtoBuf.VersionRequirement>
) {
  fun getRequirement(id: Int): ProtoBuf.VersionRequirement? {
    // An id outside 0 until size gives null instead of throwing.
    return requirements.getOrNull(id)
  }
  companion object {
    val EMPTY = VersionRequirementTable(emptyList())
    fun create(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable {
      return if (table.requirementCount == 0) {
        EMPTY
      } else {
        VersionRequirementTable(table.requirementList)
      }
    }
  }
}
