/*
 * Declaration carrying annotations as Callable2 items, an experimental flag and lookup by fqName.
 */
package reflect.descriptors

import y5.c_2

/**
 * Annotation接口
 */
interface Annotatable : Declaration {
    val annotations: Collection<Callable2>
    val isExperimental: Boolean
    fun findAnnotation(fqName: c_2): Callable2?
}
