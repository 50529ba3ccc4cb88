/*
 * Pool factory that builds a new SHA-256 digest wrapper on each create call.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Factory {
    @Override // o.FactoryPools.Factory
    public final Object create() {
        try {
            return new KeyDigester.Digest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this checked exception is only rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
