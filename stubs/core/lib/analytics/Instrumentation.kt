package core.lib.analytics

/** Stand-in for the analytics library's tracker (outside service): the calls are accepted and dropped. */
object Instrumentation {
    fun trackFormScenario(vararg properties: Pair<String, Any>) {}

    fun trackRegisterScreen() {}
}
