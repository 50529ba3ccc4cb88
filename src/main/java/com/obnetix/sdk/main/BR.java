/*
 * Fixed integer ids for binding variable names, mirrored by InnerBrLookup.
 */
package com.obnetix.sdk.main;

public class BR {
  public static final int _all = 0;

  public static final int binding = 1;

  public static final int pIN = 2;

  public static final int vm = 3;
}
