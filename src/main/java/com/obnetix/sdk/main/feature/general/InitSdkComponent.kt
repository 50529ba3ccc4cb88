/*
 * Seeds the SDK's stored credentials at construction, but only while the env-changer state reads
 * false: it saves the widget status, client id and client secret, then switches to staging when
 * the integration env is TEST.
 */
package com.obnetix.sdk.main.feature.general

import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.model.ObnetixSecretData
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InitSdkComponent(
    obnetixSecretData: ObnetixSecretData,
    private val integrationEnv: IntegrationEnv
) : KoinComponent {

    private val initSdkLocalData: InitSdkLocalData by inject()
    private val envChangerUseCase: EnvChangerUseCase by inject()

    init {
        // When the state reads true, nothing is written and the env is left as it is.
        if (!envChangerUseCase.getEnvState().getData()) {
            val cidSecret = obnetixSecretData
            initSdkLocalData.setWidgetStatus(cidSecret.widgetKey)
            initSdkLocalData.clientId = cidSecret.clientId
            initSdkLocalData.clientSecret = cidSecret.clientSecret

            handleEnv()
        }
    }

    /**
     * checking the integration env
     * meaning if the user set test, the env checker should set to staging
     */
    private fun handleEnv() {
        // Any other env changes nothing, so this never switches back from staging.
        if (integrationEnv == IntegrationEnv.TEST) {
            envChangerUseCase.setStagingEnv()
        }
    }
}
