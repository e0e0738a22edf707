/*
 * Extends w0_2 with access to a Declaration, which may be null.
 */
package typesystem.api

import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import reflect.descriptors.Declaration

interface DescriptorHolder : w0_2 {
    fun getDeclaration(): Declaration?
}
