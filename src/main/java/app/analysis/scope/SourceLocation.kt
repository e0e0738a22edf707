/*
 * Pairs a file path with a position, matching the first two arguments of ScopeRecorder.record.
 */
package app.analysis.scope

interface SourceLocation {
    val filePath: String
    val position: SourcePosition
}
