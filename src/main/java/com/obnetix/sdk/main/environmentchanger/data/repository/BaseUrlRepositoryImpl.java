/*
 * Chooses an environment label and base URLs from the IntegrationEnv given at construction. LIVE
 * yields the production values, and any other value yields the staging ones.
 */
package com.obnetix.sdk.main.environmentchanger.data.repository;

import com.obnetix.sdk.main.external.enum_.IntegrationEnv;
import kotlin.jvm.internal.Intrinsics;


public final class BaseUrlRepositoryImpl implements BaseUrlRepository {
    public final IntegrationEnv integrationEnv;

    @Override
    public final String getCurrentEnvironment() {
        // Any value other than LIVE maps to "stag", including constants added to the enum later.
        return this.integrationEnv == IntegrationEnv.LIVE ? "prod" : "stag";
    }

    @Override
    public final String getUrlSupportObnetix() {
        return this.integrationEnv == IntegrationEnv.LIVE ? "https://support-retail.bank.example" : "https://staging-support-retail.bank.example";
    }

    @Override
    public final String getUrlWidget() {
        // Only the widget URLs end with a slash; the support URLs do not, which matters when
        // joining paths onto either one.
        return this.integrationEnv == IntegrationEnv.LIVE ? "https://widget-retail.bank.example/" : "https://staging-widget-retail.bank.example/";
    }

    public BaseUrlRepositoryImpl(IntegrationEnv integrationEnv) {
        Intrinsics.checkNotNullParameter(integrationEnv, "integrationEnv");
        this.integrationEnv = integrationEnv;
    }
}
