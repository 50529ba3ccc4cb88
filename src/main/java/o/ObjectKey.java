/*
 * Cache key wrapping an arbitrary non-null object. Equality and hashing defer to the wrapped
 * object, and the digest is fed the bytes of its toString in CacheKey.CHARSET.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    private Object object;

    public ObjectKey(Object obj) {
        // Null is rejected here, so later calls can dereference object without checks.
        Intrinsics.checkNotNull(obj);
        this.object = obj;
    }

    @Override // o.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString. Objects that render the same text feed identical
        // bytes even when equals tells them apart.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendClose(new StringBuilder("ObjectKey{object="), this.object, '}');
    }
}
