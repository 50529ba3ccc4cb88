/*
 * Exposes a Koin module whose declarations are applied by ApiModuleConfig.
 */
package o

import org.koin.core.module.Module

object ApiModule {
    val module: Module = org.koin.dsl.module(moduleDeclaration = ApiModuleConfig)
}
