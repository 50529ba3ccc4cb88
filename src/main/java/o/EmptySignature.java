/*
 * Shared VersionCacheEntry singleton whose updateDigest writes no bytes, so any MessageDigest it
 * is given stays unchanged.
 */
package o;

import java.security.MessageDigest;

public final class EmptySignature implements VersionCacheEntry {
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // to no op.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
