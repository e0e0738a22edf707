/*
 * Two-valued marker, SOURCE or BINARY, exposed through ClassDescriptor.sourceKind.
 */
package reflect.descriptors

enum class SourceKind {
    SOURCE, BINARY
}
