/*
 * Type that exposes its classifier, canonical and simple names, type arguments and a nullability
 * flag.
 */
package reflect.descriptors

interface ClassifierType : KotlinType {
    val classifier: Classifier?
    val canonicalName: String
    val simpleName: String
    val arguments: List<KotlinType>
    val isNullableType: Boolean
}
