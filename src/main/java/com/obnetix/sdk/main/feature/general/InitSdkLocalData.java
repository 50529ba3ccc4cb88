/*
 * Contract for the SDK's persisted key-value settings: generic string and boolean access by key,
 * plus typed accessors for client credentials, the partner entry class name and the finance flag.
 */
package com.obnetix.sdk.main.feature.general;

public interface InitSdkLocalData {
    String get(String key, String defaultValue);

    void set(String key, String value);

    boolean get(String key, boolean defaultValue);

    void set(String key, boolean value);

    void setClientId(String clientId);

    void setClientSecret(String clientSecret);

    void setMainClassPatner(String javaClassName);

    String getClientId();

    String getClientSecret();

    String getMainClassPatner();

    void setWidgetStatus(String widgetKey);

    boolean checkIsFinance();
}
