/*
 * Declaration that also carries a name of type f_2, separate from the Named contract.
 */
package reflect.descriptors

import y5.f_2

interface NamedDeclaration : Declaration {
    val name: f_2
}
