package com.google.android.gms.internal.auth;

import javax.annotation.CheckForNull;

import o.StringConcat;

final class zzdi<T> implements zzdg<T> {
    volatile boolean zzb;
    @CheckForNull
    T zzc;
    /**
     * Nulled once the value is stored; toString takes that null as the sign to show the cached
     * result instead.
     */
    @CheckForNull
    volatile zzdg<T> zza;

    public zzdi(zzdg<T> supplier) {
        if (supplier != null) {
            this.zza = supplier;
            return;
        }
        throw null;
    }

    @Override
    public final String toString() {
        Object obj = this.zza;
        if (obj == null) {
            String valueOf = String.valueOf(this.zzc);
            obj = StringConcat.concat3(new StringBuilder(valueOf.length() + 25), "<supplier that returned ", valueOf, ">");
        }
        String delegateText = String.valueOf(obj);
        return StringConcat.concat3(new StringBuilder(delegateText.length() + 19), "Suppliers.memoize(", delegateText, ")");
    }

    @Override
    public final T zza() {
        if (!this.zzb) {
            synchronized (this) {
                // The second check under the lock makes sure only the first thread to get here
                // calls the supplier.
                if (!this.zzb) {
                    zzdg<T> supplier = this.zza;
                    supplier.getClass();
                    T t = supplier.zza();
                    this.zzc = t;
                    this.zzb = true;
                    // Cleared only after zzb is true, so a thread that sees a null delegate can
                    // rely on zzc already being set.
                    this.zza = null;
                    return t;
                }
            }
        }
        return this.zzc;
    }
}
