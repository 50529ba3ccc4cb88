package com.google.android.gms.internal.auth;

import android.util.Log;

import o.StringConcat;

final class zzcu extends zzcz {
    @Override
    public final Object zza(Object obj) {
        Boolean valueOf;
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            valueOf = Boolean.TRUE;
        } else if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            valueOf = Boolean.FALSE;
        } else {
            String name = super.zzc();
            String str = (String) obj;
            // The 28 covers "Invalid boolean value for " (26 characters) plus ": " (2).
            Log.e("PhenotypeFlag", StringConcat.concat4(new StringBuilder(String.valueOf(name).length() + 28 + str.length()), "Invalid boolean value for ", name, ": ", str));
            valueOf = null;
        }
        return valueOf;
    }

    public zzcu(zzcx owner, String name, Boolean defaultValue, boolean ignoredFlag) {
        super(owner, name, defaultValue, true, null);
    }
}
