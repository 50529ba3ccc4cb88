package com.google.android.gms.internal.auth;

import android.util.Log;

import o.StringConcat;

final class zzcv extends zzcz {
    @Override
    public final Object zza(Object obj) {
        Double valueOf;
        try {
            valueOf = Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            String name = super.zzc();
            String str = (String) obj;
            // The 27 covers "Invalid double value for " (25 characters) plus ": ".
            Log.e("PhenotypeFlag", StringConcat.concat4(new StringBuilder(String.valueOf(name).length() + 27 + str.length()), "Invalid double value for ", name, ": ", str));
            valueOf = null;
        }
        return valueOf;
    }

    public zzcv(zzcx owner, String name, Double defaultValue, boolean ignoredFlag) {
        super(owner, name, defaultValue, true, null);
    }
}
