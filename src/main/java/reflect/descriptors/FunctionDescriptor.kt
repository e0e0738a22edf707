/*
 * Function descriptor with ordered value parameters and an optional return type;
 * hasExtensionReceiver is true exactly when extensionReceiver is non-null.
 */
package reflect.descriptors

interface FunctionDescriptor : CallableLike, Marked {
    val isSuspend: Boolean
    val valueParameters: List<ValueParameter>
    val returnType: KotlinType?
    val extensionReceiver: Named?

    val hasExtensionReceiver: Boolean
        get() = extensionReceiver != null
}
