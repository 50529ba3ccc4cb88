/*
 * Two-value switch between a live and a test integration environment.
 */
package com.obnetix.sdk.main.external.enum_;

public enum IntegrationEnv {
  LIVE, TEST
}
