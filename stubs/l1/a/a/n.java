// Stand-in for the Amplitude analytics SDK's local store (called by its shrunk names).
package l1.a.a;

import android.content.Context;

public final class n {
    private n() {
    }

    public static n n(Context context, String instanceName) {
        return new n();
    }
}
