/*
 * Callable property descriptor with a non-null KotlinType and with var and const flags.
 */
package reflect.descriptors

interface PropertyLike : CallableLike {
    val type: KotlinType
    val isVar: Boolean
    val isConst: Boolean
}
