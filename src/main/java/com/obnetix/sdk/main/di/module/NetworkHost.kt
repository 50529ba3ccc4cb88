package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.external.enum_.IntegrationEnv

/**
 * Base URLs of the SDK's two hosts. The settings "obnetix.sdk.internalUrl" and
 * "obnetix.sdk.keycloakUrl" (system properties) point them elsewhere, e.g. at a local server;
 * unset, each environment's host is used, as NetworkProviderKt names them.
 */
internal fun getInternalHost(integrationEnv: IntegrationEnv): String =
    System.getProperty("obnetix.sdk.internalUrl")
        ?: if (integrationEnv == IntegrationEnv.LIVE) "https://api-ext.platform.example/app/"
        else "https://staging-api-ext.platform.example/app/"

internal fun getKeycloakHost(integrationEnv: IntegrationEnv): String =
    System.getProperty("obnetix.sdk.keycloakUrl")
        ?: if (integrationEnv == IntegrationEnv.LIVE) "https://auth.lender.example/auth/realms/App/"
        else "https://dev-auth.lender.example/auth/realms/Staging-Lending-App/"
