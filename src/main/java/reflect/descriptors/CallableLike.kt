/*
 * Annotated, named descriptor whose owning ClassDescriptor is declared non-null.
 */
package reflect.descriptors

interface CallableLike : Annotatable, DeclarationDescriptor, NamedDeclaration {
    val classDescriptor: ClassDescriptor
}
