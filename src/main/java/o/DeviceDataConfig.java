/*
 * Holds two untyped slots whose contents depend on the constructor used: the Context form stores a
 * private SharedPreferences file and a key string, and the no-argument form stores an empty
 * AtomicReference and a new ListenerMap.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public final class DeviceDataConfig {

    public final Object prefs;

    public final Object cache;

    public DeviceDataConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_data_config_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue((Object) prefs, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        this.prefs = prefs;
        this.cache = "is_white_listed_x86_cpu";
    }

    public DeviceDataConfig() {
        this.prefs = new AtomicReference<>();
        this.cache = new ListenerMap<>();
    }
}
