/*
 * Reports USB debugging as active by reading the adb_enabled secure setting through the context's
 * content resolver. Only a value of exactly 1 counts as active.
 */
package com.obnetix.sdk.main.external.security;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UsbDebuggingCheckerImpl implements UsbDebuggingChecker {
  public static final Companion Companion = new Companion(null);
  public final Context context;

  public UsbDebuggingCheckerImpl(Context context) {
    this.context = context;
  }

  @Override
  public boolean isActive() {
    return usbDebuggingState() == 1;
  }

  public final int usbDebuggingState() {
      // A missing setting falls back to 0, so it reads as inactive.
      return Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
