/*
 * Annotated parameter with a name, an optional KotlinType and a default-value flag.
 */
package reflect.descriptors

import y5.f_2

interface ValueParameter : Annotatable {
    val name: f_2
    val type: KotlinType?
    val declaresDefaultValue: Boolean
}
