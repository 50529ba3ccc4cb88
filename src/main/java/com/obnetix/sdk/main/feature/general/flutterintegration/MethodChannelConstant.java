/*
 * Names for a Flutter method channel: CHANNEL_NAME identifies the channel, and the other strings
 * are the method names sent over it. A method channel matches names exactly, so renaming a value
 * here breaks the call unless the Flutter side changes with it.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration;

public abstract class MethodChannelConstant {

    public static final String CHANNEL_NAME = "digibank.flutter.module/integration";
    public static final String EXIT_APP_KEY = "exitToNative";
    public static final String EXIT_TO_WIDGET = "exitToWidget";
    public static final String FIREBASE_TRACK_EVENT = "logAnalyticEvent";
    public static final String FIREBASE_TRACK_SCREEN = "setAnalyticCurrentScreen";
    public static final String GET_DEVICE_DATA_VARIANT = "getDeviceDataVariant";
    public static final String GET_BANKING_REGISTRATION_VARIANT = "getBankingRegistrationVariant";
    public static final String GET_AUTH_KEY = "getAuth";
    /**
     * These three getters share name suffixes with the extra keys in FlutterIntentConstant, so
     * keep the pairs aligned when renaming.
     */
    public static final String GET_FROM_CHANGE_PHONE_REGIS2 = "getFromChangePhoneRegis2";
    public static final String GET_REQUEST_ID = "getReqId";
    public static final String GET_EMAIL = "getEmail";
    public static final String GET_FROM_FIRST_REGISTRATION = "getFromFirstRegistration";
    public static final String LOGOUT_USER_IMPLICIT = "logoutUserImplicit";
    public static final String GET_UI_CUSTOMIZE_DATA = "getUICustomizeData";
    public static final String SHOW_FLUTTER_ENV_MENU = "showFlutterEnvMenu";
    public static final String GET_THRESHOLD = "getThreshold";
    public static final String GET_TOPUP_VARIANT = "getTopupVariant";
    public static final String GET_REST_ENV = "getRestEnv";

    public static final Companion Companion = new Companion();

    // Private constructor to prevent instantiation
    private MethodChannelConstant() {}

    /**
     * Has no members; the private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        // Private constructor for companion object
        private Companion() {}
    }
}
