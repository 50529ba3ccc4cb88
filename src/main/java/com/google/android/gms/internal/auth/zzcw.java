package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

import o.StringConcat;

final class zzcw extends zzcz {
    final zzhl zza;

    public zzcw(zzcx owner, String name, Object defaultValue, boolean ignoredFlag, zzhl bytesDecoder, byte[] bytes) {
        // The flag name passed up is fixed here, whatever the name argument holds.
        super(owner, "getTokenRefactor__blocked_packages", defaultValue, true, null);
        this.zza = bytesDecoder;
    }

    @Override
    public final Object zza(Object obj) {
        try {
            // Flag 3 combines Base64.NO_PADDING (1) and NO_WRAP (2).
            return zzhi.zzl(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            String name = super.zzc();
            String str = (String) obj;
            Log.e("PhenotypeFlag", StringConcat.concat4(new StringBuilder(String.valueOf(name).length() + 27 + str.length()), "Invalid byte[] value for ", name, ": ", str));
            return null;
        }
    }
}
