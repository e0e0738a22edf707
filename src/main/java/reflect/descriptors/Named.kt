/*
 * Minimal contract for elements that expose a name of type f_2.
 */
package reflect.descriptors

import y5.f_2

interface Named {
    val name: f_2
}
