/*
 * Persists two login values, a first-login flag and a remembered username, in the preferences
 * returned by getSharedPreferences, which asks the base class for the store named
 * encrypted_login_session. Each suspend-style method finishes at once: it reads or writes through
 * the base class helpers and returns its value or Unit directly, never using the continuation.
 */
package com.obnetix.sdk.main.feature.login.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnetix.sdk.main.data.session.BaseSharedPreferences;
import com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class LoginLocalDataImpl extends BaseSharedPreferences implements LoginLocalData {
    public static final Companion Companion = new Companion(null);

    private static final String IS_FIRST_LOGIN = "is_first_login";

    private static final String REMEMBER_USERNAME = "remember_username";

    public LoginLocalDataImpl(Context context) {
        super(context);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // Changing this store name makes the class read and write a different store, so values
        // saved under the old name would no longer be seen.
        return getSecuredPreferences("encrypted_login_session");
    }

    @Override // com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData
    public Object setFirstTimeLogin(boolean z, Continuation<? super Unit> continuation) {
        setBoolean(IS_FIRST_LOGIN, z);
        return Unit.INSTANCE;
    }

    @Override // com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData
    public Object setRememberUsername(String str, Continuation<? super Unit> continuation) {
        setString(REMEMBER_USERNAME, str);
        return Unit.INSTANCE;
    }

    @Override // com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData
    public Object getFirstTimeLogin(Continuation<? super Boolean> continuation) {
        // Defaults to true, so a new or cleared store reports a first login until
        // setFirstTimeLogin(false) has been called.
        return getBoolean(IS_FIRST_LOGIN, true);
    }

    @Override // com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData
    public Object getRememberUsername(Continuation<? super String> continuation) {
        String string = getString(REMEMBER_USERNAME, "");
        // A missing key yields the empty default, and the null check also turns a null from
        // getString into an empty string, so callers never get null.
        return string == null ? "" : string;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
