package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

import o.CompactMap;

public final class zzda implements zzck {
    /**
     * Keyed by the name passed to zza; every read and clear happens under the zzda class lock.
     */
    private static final Map<String, zzda> zza = new CompactMap<>();
    private SharedPreferences zzb;
    private SharedPreferences.OnSharedPreferenceChangeListener zzc;

    @Override
    public final Object zzb(String key) {
        throw null;
    }

    public static zzda zza(Context context, String name) {
        // When zzcc.zza() is true, the lookup stops at once with a NullPointerException.
        if (zzcc.zza()) {
            throw null;
        }
        synchronized (zzda.class) {
            zzda instance = zza.get(name);
            // A cached instance for the same name comes back without any disk access.
            if (instance != null) {
                return instance;
            }
            // Disk reads are allowed while an instance is created, and finally restores the
            // previous policy even when that path throws.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    public static void zzc() {
        synchronized (zzda.class) {
            Iterator<zzda> iterator = zza.values().iterator();
            if (iterator.hasNext()) {
                SharedPreferences prefs = iterator.next().zzb;
                throw null;
            }
            zza.clear();
        }
    }
}
