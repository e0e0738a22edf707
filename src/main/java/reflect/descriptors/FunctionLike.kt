/*
 * Callable descriptor whose parameter list is nullable rather than always present.
 */
package reflect.descriptors

interface FunctionLike : CallableLike, Marked {
    val parameters: List<ValueParameter>?
}
