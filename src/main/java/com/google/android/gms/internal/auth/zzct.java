package com.google.android.gms.internal.auth;

import android.util.Log;

import o.StringConcat;

final class zzct extends zzcz {
    @Override
    public final Object zza(Object obj) {
        Long valueOf;
        try {
            valueOf = Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            String name = super.zzc();
            String str = (String) obj;
            // Capacity is the name length, plus 25 characters for "Invalid long value for " and ":
            // ", plus the raw value length.
            Log.e("PhenotypeFlag", StringConcat.concat4(new StringBuilder(String.valueOf(name).length() + 25 + str.length()), "Invalid long value for ", name, ": ", str));
            valueOf = null;
        }
        return valueOf;
    }

    public zzct(zzcx owner, String name, Long defaultValue, boolean ignoredFlag) {
        super(owner, name, defaultValue, true, null);
    }
}
