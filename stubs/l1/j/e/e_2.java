// Stand-in for the MoEngage SDK's token store (called by its shrunk names): keeps the push token
// on this device.
package l1.j.e;

import android.content.Context;

public final class e_2 {
    public static void a(Context context, String token, String source) {
        context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE).edit()
                .putString("push_token", token).putString("push_token_source", source).apply();
    }
}
