// Stand-in for the MoEngage SDK's token store (called by its shrunk names): keeps the push token
// on this device and registers the device with the push service (the backend stand-in's), whose
// pushes it hands to the push helper.
package l1.j.e;

import android.content.Context;

public final class e_2 {
    public static void a(Context context, String token, String source) {
        context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE).edit()
                .putString("push_token", token).putString("push_token_source", source).apply();
        Context application = context.getApplicationContext();
        backend.BackendState.registerPushDevice(token, push -> l1.j.m.a.a().deliver(application, push));
    }
}
