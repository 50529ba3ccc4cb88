/*
 * Contract for reporting whether USB debugging is switched on.
 */
package com.obnetix.sdk.main.external.security;

public interface UsbDebuggingChecker {
  boolean isActive();
}
