/*
 * KotlinType with an optional underlying KotlinType and a marked-nullable flag, both read by
 * isDefinitelyNotNullType.
 */
package reflect.descriptors

interface TypedDescriptor : KotlinType {
    val isMarkedNullable: Boolean
    val underlyingType: KotlinType?
}
