/*
 * Package view with a non-null fqName and subPackages; classesMatching takes nameFilter and
 * returns ClassDescriptors.
 */
package reflect.descriptors

import d5.l_2
import y5.c_2
import y5.f_2

interface PackageLike : Annotatable, Declaration {
    val fqName: c_2
    fun classesMatching(nameFilter: l_2<in f_2, Boolean>): Collection<ClassDescriptor>
    val subPackages: Collection<PackageLike>
}
