/*
 * Returns the IntegrationEnv given to the constructor on every invoke and ignores scope and
 * parameters, so each resolution through this provider yields that one fixed value.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import o.`access$getSaver$cp`
import o.fastMapIndexedNotNull
import o.`invoke$lambda$10`

class IntegrationEnvProvider(private val integrationEnv: IntegrationEnv) :
    fastMapIndexedNotNull<`access$getSaver$cp`, `invoke$lambda$10`, IntegrationEnv> {
    override fun invoke(scope: `access$getSaver$cp`, parameters: `invoke$lambda$10`): IntegrationEnv {
        return integrationEnv
    }
}
