/*
 * Builds and caches a content URI under the phenotype authority for the auth_account package name;
 * the class lock guards the shared cache, so concurrent callers share one parsed Uri.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import o.CompactMap;
import o.CompactMapBase;

public final class zzcq {
    private static final CompactMap<String, Uri> zza = new CompactMap<>();

    public static Uri zza(String key) {
        synchronized (zzcq.class) {
            CompactMapBase map = zza;
            Uri uri = (Uri) map.getOrDefault("com.google.android.gms" + ".auth_account", null);
            if (uri != null) {
                return uri;
            }
            String encode = Uri.encode("com.google.android.gms" + ".auth_account");
            String valueOf = String.valueOf(encode);
            uri = Uri.parse(valueOf.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(valueOf) : new String("content://com.google.android.gms.phenotype/"));
            map.put("com.google.android.gms" + ".auth_account", uri);
            return uri;
        }
    }
}
