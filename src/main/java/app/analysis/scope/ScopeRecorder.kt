/*
 * Defines a sink for scope facts about a name (file, position, enclosing scope name and kind),
 * with a switch that callers can query first. Also provides a recorder that reports itself
 * disabled and discards every record.
 */
package app.analysis.scope

interface ScopeRecorder {
    /**
     * Whether scope info is being recorded.
     */
    fun isEnabled(): Boolean

    /**
     * Record scope extracted info.
     */
    fun record(
        filePath: String,
        position: SourcePosition,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String
    )

    /**
     * A no-op recorder.
     */
    object NoOpScopeRecorder : ScopeRecorder {
        // Always reports disabled, so any caller that checks first knows the records would be
        // dropped.
        override fun isEnabled(): Boolean {
            return false
        }

        // The body is empty, so every argument is ignored and a call has no effect.
        override fun record(
            filePath: String,
            position: SourcePosition,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {
        }
    }
}
