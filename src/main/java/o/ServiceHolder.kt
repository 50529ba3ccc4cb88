/*
 * Exposes a Koin module built from ApiModuleDefinition's declarations.
 */
package o

import org.koin.dsl.module

object ServiceHolder {
    val apiModule = module(moduleDeclaration = ApiModuleDefinition)
}
