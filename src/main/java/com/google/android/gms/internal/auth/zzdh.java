package com.google.android.gms.internal.auth;

import java.io.Serializable;

import javax.annotation.CheckForNull;

import o.StringConcat;

final class zzdh<T> implements Serializable, zzdg {
    /**
     * Volatile and written after zzc, so a thread that reads true also sees the value; as a
     * transient field it resets on deserialization, so the result is computed again.
     */
    transient volatile boolean zzb;
    @CheckForNull
    transient T zzc;
    final zzdg<T> zza;

    public zzdh(zzdg<T> supplier) {
        if (supplier != null) {
            this.zza = supplier;
            return;
        }
        // A null supplier is rejected at construction with a NullPointerException.
        throw null;
    }

    @Override
    public final String toString() {
        Object obj;
        // Once computed, the stored value is shown instead of the delegate.
        if (this.zzb) {
            String valueOf = String.valueOf(this.zzc);
            obj = StringConcat.concat3(new StringBuilder(valueOf.length() + 25), "<supplier that returned ", valueOf, ">");
        } else {
            obj = this.zza;
        }
        String delegateText = String.valueOf(obj);
        return StringConcat.concat3(new StringBuilder(delegateText.length() + 19), "Suppliers.memoize(", delegateText, ")");
    }

    @Override
    public final T zza() {
        // The unlocked check skips the lock after the first call; the recheck inside stops two
        // threads that both read false from running the supplier twice.
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    T t = this.zza.zza();
                    this.zzc = t;
                    this.zzb = true;
                    return t;
                }
            }
        }
        return this.zzc;
    }
}
