/*
 * Named element that may carry a KotlinType, which can be null.
 */
package reflect.descriptors

interface ArgumentHolder : Named {
    val type: KotlinType?
}
