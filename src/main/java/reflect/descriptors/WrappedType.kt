/*
 * KotlinType that returns another, non-null KotlinType through getDelegateType.
 */
package reflect.descriptors

interface WrappedType : KotlinType {
    fun getDelegateType(): KotlinType
}
