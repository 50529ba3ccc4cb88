/*
 * Keeps SDK initialisation settings in the preferences that getSecuredPreferences returns for the
 * name encrypted_sdk_session, using the string and boolean helpers inherited from
 * BaseSharedPreferences. The typed string getters fall back to an empty string when nothing is
 * stored. The finance flag is derived from a widget key when it is set, and it reads as false
 * until then.
 */
package com.obnetix.sdk.main.feature.general;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.obnetix.sdk.main.data.session.BaseSharedPreferences;
import com.obnetix.sdk.main.helper.WidgetKeyHelper;

public final class InitSdkLocalDataImpl extends BaseSharedPreferences implements InitSdkLocalData {
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String MAIN_JAVA_CLASS_NAME = "main_java_class_name";
    private static final String IS_FINANCE = "IS_FINANCE";

    public static final Companion Companion = new Companion();

    public InitSdkLocalDataImpl(Context context) {
        super(context);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return getSecuredPreferences("encrypted_sdk_session");
    }

    @Override
    public String get(String key, String defaultValue) {
        String string = getString(key, defaultValue);
        // Guards against the base helper returning null, so that callers get defaultValue instead
        // of null.
        return string != null ? string : defaultValue;
    }

    @Override
    public void set(String key, String value) {
        setString(key, value);
    }

    @Override
    public boolean get(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    @Override
    public void set(String key, boolean value) {
        setBoolean(key, value);
    }

    @Override
    public void setClientId(String clientId) {
        setString(CLIENT_ID, clientId);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        setString(CLIENT_SECRET, clientSecret);
    }

    @Override
    public void setMainClassPatner(String javaClassName) {
        // An empty name is rejected with a Resources.NotFoundException and nothing is stored; a
        // null name fails earlier, on length().
        if (javaClassName.length() > 0) {
            setString(MAIN_JAVA_CLASS_NAME, javaClassName);
        } else {
            throw new Resources.NotFoundException("No class found");
        }
    }

    @Override
    public void setWidgetStatus(String widgetKey) {
        // Only the derived boolean is saved, not the widget key itself; checkIsFinance reads it
        // back and yields false if this method was never called.
        boolean status = WidgetKeyHelper.INSTANCE.checkIsFinance(widgetKey);

        setBoolean(IS_FINANCE, status);
    }

    @Override
    public boolean checkIsFinance() {
        return getBoolean(IS_FINANCE, false);
    }

    @Override
    public String getClientId() {
        // An unset credential reads as an empty string, and the null check keeps that true even if
        // the helper returns null.
        String clientId = getString(CLIENT_ID, "");
        return clientId != null ? clientId : "";
    }

    @Override
    public String getClientSecret() {
        String clientSecret = getString(CLIENT_SECRET, "");
        return clientSecret != null ? clientSecret : "";
    }

    @Override
    public String getMainClassPatner() {
        String mainClass = getString(MAIN_JAVA_CLASS_NAME, "");
        return mainClass != null ? mainClass : "";
    }

    /**
     * Has no members; the private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        // Private constructor for companion object
        private Companion() {}
    }
}
