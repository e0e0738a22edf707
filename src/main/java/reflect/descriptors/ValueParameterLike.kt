/*
 * Callable-shaped parameter descriptor with an optional KotlinType and a default-value flag.
 */
package reflect.descriptors

interface ValueParameterLike : CallableLike {
    val type: KotlinType?
    val declaresDefaultValue: Boolean
}
