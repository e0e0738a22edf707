package reflect.descriptors

/**
 * 判读是否不可空类型
 * @param type 类型
 * @return  true if it is non-nullable
 */
fun isDefinitelyNotNullType(type: KotlinType?): Boolean {
    // Only a TypedDescriptor with an underlying type and no nullable mark counts; null or any
    // other type gives false.
    return (type as? TypedDescriptor)?.let { descriptor ->
        descriptor.underlyingType != null && !descriptor.isMarkedNullable
    } ?: false
}
