package com.google.android.gms.internal.auth;

import javax.annotation.CheckForNull;

import o.StringConcat;

final class zzdf<T> extends zzde<T> {
    private final T zza;

    public zzdf(T t) {
        this.zza = t;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof zzdf) {
            zzdf present = (zzdf) obj;
            return this.zza.equals(present.zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset keeps this hash apart from the hash of the bare value.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.zza);
        return StringConcat.concat3(new StringBuilder(valueOf.length() + 13), "Optional.of(", valueOf, ")");
    }

    @Override
    public final T zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
