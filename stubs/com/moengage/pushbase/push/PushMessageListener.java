// Stand-in for the MoEngage SDK's push message listener (its called members only).
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {
    /** Called with each push the SDK receives (its keys and values); the app's listener overrides it. */
    public void onNotificationReceived(Context context, Bundle payload) {
    }
}
