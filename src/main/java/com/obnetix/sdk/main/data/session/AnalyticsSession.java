/*
 * Encrypted preference store kept in its own file, apart from the default session. Because it
 * overrides getSharedPreferences, every inherited getter, setter and clear() works on
 * encrypted_analytics_session.
 */
package com.obnetix.sdk.main.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsSession extends BaseSharedPreferences {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public AnalyticsSession(Context context) {
        super(context);

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        // Opens the encrypted file anew on each call instead of caching it.
        return this.getSecuredPreferences("encrypted_analytics_session");
    }
}
