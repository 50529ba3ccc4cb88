/*
 * Names native destinations, here a single settings fragment key, kept in a nested singleton
 * holder inside an abstract outer class that cannot be instantiated.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration;

public abstract class NativeRouteConstant {

    public static final class Settings {
        public static final Settings INSTANCE = new Settings();  // Singleton instance
        public static final String SETTINGS_FRAGMENT = "settings";
        private Settings() {}
    }

    // Private constructor to prevent instantiation
    private NativeRouteConstant() {}
}
