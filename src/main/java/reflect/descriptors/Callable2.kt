/*
 * Declaration with an optional classId, Named arguments and an optional ClassDescriptor;
 * isDeprecated and isReified return false unless overridden.
 */
package reflect.descriptors

import y5.b_2

interface Callable2 : Declaration {
    val classId: b_2?
    val arguments: Collection<Named>

    val isDeprecated: Boolean
        get() = false

    val isReified: Boolean
        get() = false

    val classDescriptor: ClassDescriptor?
}
