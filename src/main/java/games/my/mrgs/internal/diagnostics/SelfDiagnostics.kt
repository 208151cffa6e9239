package games.my.mrgs.internal.diagnostics

object SelfDiagnostics {
    /** The start-up checks, each failing when its finishing call has not come within checkTime ms. */
    enum class Tests(val checkTime: Int) {
        CORE_INITIALIZATION(10_000),
        TRACKING_SESSIONS(10_000),
        APPLICATION_RUN(30_000)
    }
}
