/*
 * Declaration with a visibility of type i1_2 and with inline, abstract and final flags.
 */
package reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.i1_2

/**
 * 描述符接口
 */
interface DeclarationDescriptor : Declaration {
    val visibility: i1_2
    val isInline: Boolean
    val isAbstract: Boolean
    val isFinal: Boolean
}
