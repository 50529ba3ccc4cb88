package o;

import com.google.gson.reflect.TypeToken;

import id.melsano.model.response.ListVersionResponse;

/**
 * The subclass keeps ListVersionResponse as a generic type that Gson can read at runtime.
 */
public final class ListVersionTypeToken extends TypeToken<ListVersionResponse> {
    // empty body for TypeToken reflection subclass
}
