/*
 * Pairs a TabsService with its ComponentName. It also offers a static helper that binds a
 * connection to a Custom Tabs service identified by its intent action.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ServiceBinder {
    public final TabsService service;
    public final ComponentName componentName;

    public ServiceBinder(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static void bindService(Context context, String str, TabsServiceConnection tabsServiceConnection) {
        // The connection receives the application context before binding, not the possibly
        // shorter-lived caller context.
        tabsServiceConnection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so any matching service may be
        // chosen. Otherwise binding is limited to that package.
        if (!TextUtils.isEmpty(str)) {
            intent.setPackage(str);
        }
        // The boolean result of bindService is discarded, so a failed bind is not reported to the
        // caller.
        context.bindService(intent, tabsServiceConnection, 33);
    }
}
