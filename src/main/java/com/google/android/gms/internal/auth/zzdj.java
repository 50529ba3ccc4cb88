package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

import o.StringConcat;

final class zzdj<T> implements Serializable, zzdg {
    final T zza;

    public zzdj(T t) {
        this.zza = t;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof zzdj) {
            zzdj fixedSupplier = (zzdj) obj;
            T t = this.zza;
            Object other = fixedSupplier.zza;
            return t == other || (t != null && t.equals(other));
        }
        return false;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.zza);
        return StringConcat.concat3(new StringBuilder(valueOf.length() + 22), "Suppliers.ofInstance(", valueOf, ")");
    }

    @Override
    public final T zza() {
        return this.zza;
    }

    @Override
    public final int hashCode() {
        // For a null value this gives 31*1+0 = 31; otherwise it gives 31 plus the value's hash.
        return Arrays.hashCode(new Object[]{this.zza});
    }
}
