/*
 * Gives Annotatable a default findAnnotation: the first annotation whose classId's b() equals
 * fqName, otherwise null.
 */
package reflect.descriptors

import y5.c_2

/**
 * 注解Holder
 */
interface AnnotationHolder : Annotatable {

    override fun findAnnotation(fqName: c_2): Callable2? =
        annotations.firstOrNull { it.classId?.b() == fqName }
}
