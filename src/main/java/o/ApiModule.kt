package o

object ApiModule {
    /**
     * Built once, on first access to ApiModule, by running ApiModuleConfig.
     */
    val module: ModuleBuilder = ResultUnwrapper.build(ApiModuleConfig)
}
