/*
 * Captures JsonEntry as a Gson type token, so the full type survives erasure when Gson
 * deserializes into it.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class GenericTypeToken extends TypeToken<JsonEntry> {
}
