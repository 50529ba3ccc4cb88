/*
 * Keeps environment-changer settings in InitSdkLocalData: a flag for whether the changer is shown,
 * plus widget key, client ID and client secret taken from ObnetixSecretData. The changer reports
 * enabled only when the flag is set and both credentials are non-empty, so setting the flag alone
 * is not enough. It can also tell whether the stored client ID equals one fixed QA value.
 */
package com.obnetix.sdk.main.feature.envchanger.data.repository;

import com.obnetix.sdk.main.domain.model.ObnetixSecretData;
import com.obnetix.sdk.main.feature.envchanger.domain.EnvChangerRepository;
import com.obnetix.sdk.main.feature.general.InitSdkLocalData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnvChangerRepositoryImpl implements EnvChangerRepository {
    public static final Companion Companion = new Companion(null);
    private static final String PREF_IS_ENV_CHANGER_SHOWN = "pref_is_env_changer_shown";
    private static final String CLIENT_ID_AMAR_QA = "client_id_amar_qa";
    private final InitSdkLocalData localData;

    public EnvChangerRepositoryImpl(InitSdkLocalData localData) {
        Intrinsics.checkParameterIsNotNull(localData, "localData");
        this.localData = localData;
    }

    @Override
    public boolean getEnvState() {
        // All three conditions must hold: a set flag with an empty client secret still returns
        // false. The flag defaults to false when never stored, and getClientId and getClientSecret
        // must not return null, since length() is called on them.
        return localData.get(PREF_IS_ENV_CHANGER_SHOWN, false) &&
                (localData.getClientId().length() > 0) &&
                (localData.getClientSecret().length() > 0);
    }

    @Override
    public void setEnvState(boolean value) {
        localData.set(PREF_IS_ENV_CHANGER_SHOWN, value);
    }

    @Override
    public void setClientEnvironment(ObnetixSecretData data) {
        // Each field is written only when both data and that field are non-null, so a partial
        // ObnetixSecretData updates just the fields it carries and keeps the rest as stored; null
        // data writes nothing.
        if (data != null) {
            String widgetKey = data.getWidgetKey();
            if (widgetKey != null) {
                setWidgetKey(widgetKey);
            }
        }
        if (data != null) {
            String clientId = data.getClientId();
            if (clientId != null) {
                setClientId(clientId);
            }
        }
        if (data != null) {
            String clientSecret = data.getClientSecret();
            if (clientSecret != null) {
                setClientSecret(clientSecret);
            }
        }
    }

    @Override
    public void setWidgetKey(String widgetKey) {
        Intrinsics.checkParameterIsNotNull(widgetKey, "widgetKey");
        // The widget key is stored through setWidgetStatus.
        localData.setWidgetStatus(widgetKey);
    }

    @Override
    public void setClientId(String clientId) {
        Intrinsics.checkParameterIsNotNull(clientId, "clientId");
        localData.setClientId(clientId);
    }

    @Override
    public void setClientSecret(String clietnSecret) {
        Intrinsics.checkParameterIsNotNull(clietnSecret, "clietnSecret");
        localData.setClientSecret(clietnSecret);
    }

    @Override
    public boolean getIsFromAmarQa() {
        // True only on an exact match with the constant; areEqual also handles a null client ID
        // without throwing.
        return Intrinsics.areEqual(localData.getClientId(), CLIENT_ID_AMAR_QA);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
