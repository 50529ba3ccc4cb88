/*
 * Contract for deciding whether the device has been rooted.
 */
package com.obnetix.sdk.main.external.security;

public interface DeviceRootChecker {
  boolean isRooted();
}
