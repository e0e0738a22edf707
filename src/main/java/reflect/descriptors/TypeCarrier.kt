/*
 * KotlinType that also exposes a type property of type i_2.
 */
package reflect.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.i_2

interface TypeCarrier : KotlinType {
    val type: i_2
}
