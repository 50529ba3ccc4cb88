/*
 * Holds one shared Gson instance, reached through the field or the getter.
 */
package com.obnetix.sdk.main.external.extension;

import com.google.gson.Gson;

public final class ConverterExtensionKt {
  public static final Gson gson = new Gson();

  public static final Gson getGson() {
    return gson;
  }
}
