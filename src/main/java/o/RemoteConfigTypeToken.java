/*
 * Subclassing Gson's TypeToken keeps the remote config generic type available at runtime for
 * deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import id.melsano.model.response.RdlBcaRemoteConfig;

public final class RemoteConfigTypeToken extends TypeToken<RdlBcaRemoteConfig> {
}
