/*
 * Declares three integer variant getters and one boolean flag for showing the Flutter environment
 * menu.
 */
package com.obnetix.sdk.main.external;

public interface RemoteConfigUtil {
    int getBankingRegistrationVariant();

    int getDeviceDataVariant();

    int getTopupVariant();

    boolean isShowFlutterEnvMenu();
}
