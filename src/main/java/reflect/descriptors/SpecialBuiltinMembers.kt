/*
 * True only for an equals, hashCode or toString function whose owning class has isInner set.
 */
package reflect.descriptors

fun CallableLike.isSpecialBuiltinMember(): Boolean {
    // Only the first parameter is read. With no parameters its type is null, the comparison fails,
    // and the result is false.
    fun FunctionDescriptor.isEqualsMethod(): Boolean =
        valueParameters.firstOrNull()?.type.let { type ->
            if (type is ClassifierType) {
                type.classifier?.let { classifier ->
                    if (classifier is ClassDescriptor) {
                        classifier.fqName?.b()
                    }else {
                        null
                    }
                }
            }else {
                null
            }
        } == "java.lang.Object"

    // Dispatches on name.b(): hashCode and toString need an empty parameter list, equals uses the
    // first-parameter check, and any other name gives false.
    fun FunctionDescriptor.hasSpecialBuiltinSignature(): Boolean =
        when (name.b()) {
            "equals" -> isEqualsMethod()
            "hashCode", "toString" -> valueParameters.isEmpty()
            else -> false
        }

    return classDescriptor.isInner && this is FunctionDescriptor && hasSpecialBuiltinSignature()
}
