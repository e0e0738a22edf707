/*
 * Named element with an optional classId of type b_2 and a shortName of type f_2.
 */
package reflect.descriptors

import y5.b_2
import y5.f_2

interface AnnotationLike : Named {
    val classId: b_2?
    val shortName: f_2
}
