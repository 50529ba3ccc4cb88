/*
 * Turns cache keys into hex strings of their SHA-256 hash and memoizes results in an LRU cache
 * built with a limit of 1000. On a miss it borrows a pooled digest and lets the key feed its bytes
 * into it. It then hex-encodes the hash and returns the digest to the pool.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

public final class KeyDigester {
    private LruCache<CacheKey, String> cache = new LruCache<>(1000L);
    private FactoryPools.Pool digestPool = FactoryPools.create(10, new DigestFactory());

    public final String toHexString(CacheKey cacheKey) {
        String hexKey;
        // Reading the map under the cache lock keeps a concurrent put from interleaving with the
        // lookup.
        synchronized (this.cache) {
            LruCache<CacheKey, String> lruCache = this.cache;
            Object cached;
            synchronized (lruCache) {
                cached = lruCache.map.get(cacheKey);
            }
            hexKey = (String) cached;
        }
        if (hexKey == null) {
            Object acquire = this.digestPool.acquire();
            Intrinsics.checkNotNull(acquire);
            Digest digest = (Digest) acquire;
            try {
                cacheKey.updateDigest(digest.messageDigest);
                byte[] hash = digest.messageDigest.digest();
                char[] chars = HexDigits.buffer;
                // Two hex characters per digest byte, written into the shared buffer
                synchronized (chars) {
                    for (int i = 0; i < hash.length; i++) {
                        // Masking with 255 turns the signed byte into 0..255. For example, byte
                        // -89 becomes 167, whose nibbles 10 and 7 select hexChars[10] and
                        // hexChars[7].
                        int value = hash[i] & 255;
                        // pos is 2*i, so byte 3 fills chars 6 and 7.
                        int pos = i << 1;
                        chars[pos] = HexDigits.hexChars[value >>> 4];
                        chars[pos + 1] = HexDigits.hexChars[value & 15];
                    }
                    hexKey = new String(chars);
                }
            } finally {
                // Done in finally so the digest goes back to the pool even if hashing throws.
                this.digestPool.release(digest);
            }
        }
        // Runs on hits as well, rewriting the same value.
        synchronized (this.cache) {
            this.cache.put(cacheKey, hexKey);
        }
        return hexKey;
    }

    /**
     * Poolable wrapper around a MessageDigest that exposes the state verifier the Poolable
     * contract requires.
     */
    public static final class Digest implements FactoryPools.Poolable {
        private StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();
        public final MessageDigest messageDigest;

        public Digest(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override // o.FactoryPools.Poolable
        public final StateVerifier.DefaultStateVerifier getVerifier() {
            return this.verifier;
        }
    }
}
