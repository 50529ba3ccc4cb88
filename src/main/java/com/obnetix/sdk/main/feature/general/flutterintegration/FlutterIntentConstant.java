/*
 * Keys for extras handed to the Flutter side, gathered as static string constants. The class is
 * abstract with a private constructor, so it cannot be instantiated or subclassed outside itself.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration;

public abstract class FlutterIntentConstant {

    public static final String ROUTE = "route";
    public static final String TAG_FROM_FIRST_REGISTRATION = "from_first_registration";
    public static final String TAG_REQUEST_ID = "req_id";
    public static final String TAG_FROM_CHANGE_PHONE_REGIS2 = "from_change_phone_regis2";
    public static final String EXTRA_THRESHOLD_LIVENESS = "extra_threshold_liveness";

    public static final Companion Companion = new Companion();

    // Private constructor to prevent instantiation
    private FlutterIntentConstant() {}

    public static final class Companion {
        // Private constructor for companion object
        private Companion() {}
    }
}
