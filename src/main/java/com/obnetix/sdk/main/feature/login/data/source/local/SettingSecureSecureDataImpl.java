/*
 * Supplies the device identifier by reading the android_id entry from Settings.Secure through the
 * stored context's content resolver, returning it immediately without suspending.
 */
package com.obnetix.sdk.main.feature.login.data.source.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.obnetix.sdk.main.feature.login.data.repository.local.SettingSecureData;

import kotlin.coroutines.Continuation;

public final class SettingSecureSecureDataImpl implements SettingSecureData {

    private final Context appContext;

    public SettingSecureSecureDataImpl(Context context) {
        this.appContext = context;
    }

    @Override
    @SuppressLint({"HardwareIds"})
    public Object getDeviceId(Continuation<? super String> continuation) {
        // Settings.Secure.getString returns null when the entry is absent, and that null is passed
        // through unchanged.
        String string = Settings.Secure.getString(this.appContext.getContentResolver(), "android_id");
        return string;
    }
}
