// Stand-in for the Amplitude analytics SDK's local store (called by its shrunk names).
package l1.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class n {
    public final SharedPreferences store;

    private n(SharedPreferences store) {
        this.store = store;
    }

    public static n n(Context context, String instanceName) {
        return new n(context.getSharedPreferences("com.amplitude.api." + instanceName, Context.MODE_PRIVATE));
    }
}
