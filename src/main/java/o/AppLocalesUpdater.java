/*
 * Runs a one-time copy of the app's stored locales to the platform locale service, then marks the
 * locale cache as ready. On API 33 and above, a package component's enabled state acts as the
 * "already done" marker. When that component is not enabled, the current app locales are read.
 * They come from the platform LocaleManager, through the first live delegate that has a context,
 * or otherwise from LocaleCache.storedLocales. Only if that list is empty are the tags from
 * LocaleUtils.getLanguageTags written to the platform. The component is then enabled so the copy
 * is not repeated. LocaleCache.localeCached is set to true on every API level.
 */
package o;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class AppLocalesUpdater implements Runnable {
    public final Context context;

    public AppLocalesUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        LocaleListCompat locales;
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = this.context;
            ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // A value of 1 is COMPONENT_ENABLED_STATE_ENABLED, so any other state, including the
            // default, means the copy has not run yet.
            if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                if (BuildCompat.isAtLeastT()) {
                    // The first delegate that still has a context supplies the locale service
                    Object systemService = null;
                    Iterator it = LocaleCache.activities.iterator();
                    while (it.hasNext()) {
                        LocaleCache delegate = (LocaleCache) ((WeakReference) it.next()).get();
                        if (delegate != null) {
                            Context context2 = delegate.getContext();
                            if (context2 != null) {
                                systemService = context2.getSystemService("locale");
                                break;
                            }
                        }
                    }
                    // If no delegate had a context, the locales count as empty, which leads to the
                    // stored tags being written below.
                    if (systemService != null) {
                        locales = LocaleListCompat.wrap(((LocaleManager) systemService).getApplicationLocales());
                    } else {
                        locales = LocaleListCompat.getEmptyLocaleList();
                    }
                } else {
                    // This branch falls back to the locales kept in LocaleCache, treating null as
                    // an empty list.
                    locales = LocaleCache.storedLocales;
                    if (locales == null) {
                        locales = LocaleListCompat.getEmptyLocaleList();
                    }
                }
                // A non-empty platform list is left untouched, so locales already set through the
                // platform are not overwritten.
                if (locales.isEmpty()) {
                    String languageTags = LocaleUtils.getLanguageTags(context);
                    Object systemService2 = context.getSystemService("locale");
                    if (systemService2 != null) {
                        ((LocaleManager) systemService2).setApplicationLocales(LocaleList.forLanguageTags(languageTags));
                    }
                }
                // Enables the marker component; the flag 1 is DONT_KILL_APP, so the change does
                // not restart the app.
                context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            }
        }
        // This is set outside the API check, so older devices also mark the cache as ready without
        // any copy.
        LocaleCache.localeCached = true;
    }
}
