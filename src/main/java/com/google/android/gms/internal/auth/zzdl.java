package com.google.android.gms.internal.auth;

public abstract class zzdl<MessageType extends zzdm<MessageType, BuilderType>, BuilderType extends zzdl<MessageType, BuilderType>> implements zzfp {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return zza();
    }

    public abstract BuilderType zza();

    public abstract BuilderType zzb(MessageType message);

    @Override
    public final zzfp zzc(zzfq messageLite) {
        // A message of any other class throws IllegalArgumentException instead of being merged.
        if (zzh().getClass().isInstance(messageLite)) {
            return zzb((MessageType) (zzdm) messageLite);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
}
