package o

object ServiceHolder {
    /**
     * Built once on first access and shared by every caller.
     */
    val apiModule = createModule(ApiModuleDefinition)
}
