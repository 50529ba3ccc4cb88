/*
 * Publishes the Koin module declared by ApiModuleDefinition as a static field.
 */
package o

object ApiServiceModule {
    @JvmField
    public final val apiServiceModule: org.koin.core.module.Module = org.koin.dsl.module(moduleDeclaration = ApiModuleDefinition);
}
