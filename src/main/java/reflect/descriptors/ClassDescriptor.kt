/*
 * Describes a classifier's functions, properties, constructor parameters, supertypes and modifier
 * flags. declaredSupertypes and supertypes are separate collections. fqName, nestedNames,
 * typeParameters and companionObject are nullable, so callers must handle them being absent.
 * typeParameters holds FunctionLike items.
 */
package reflect.descriptors

import y5.c_2
import y5.f_2

interface ClassDescriptor : Classifier, DeclarationDescriptor, Marked {
    val functions: Collection<FunctionDescriptor>
    val fqName: c_2?
    val sourceKind: SourceKind
    val nestedNames: Collection<f_2>?
    val declaredSupertypes: Collection<ClassifierType>
    val supertypes: Collection<ClassifierType>
    val typeParameters: Collection<FunctionLike>?
    val constructorParameters: Collection<ValueParameterLike>
    val companionObject: ClassDescriptor?
    val isData: Boolean
    val isFun: Boolean
    val isInner: Boolean
    val isCompanion: Boolean
    val isValue: Boolean
    val isInlineClass: Boolean
    val properties: Collection<PropertyLike>
}
