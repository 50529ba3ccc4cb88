/*
 * Models the fixed version 1.8.10, packed into one int so that comparison, equality and hashing
 * all use that single code. The constructor checks that each component lies in 0..255, which keeps
 * the three fields from overlapping once packed, and then computes the code. A failed check throws
 * with the dotted version string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable {
   /**
    * The only constructor takes no arguments and nothing changes the private fields later, so
    * every instance holds the same components.
    */
   public static final SemanticVersion CURRENT = new SemanticVersion();
   private int major;
   private int minor;
   private int patch;
   /**
    * Packed layout: major in bits 16 and up, minor in bits 8 to 15, patch in bits 0 to 7.
    */
   private int versionCode;

   public SemanticVersion() {
      this.major = 1;
      this.minor = 8;
      this.patch = 10;
      // Each component must lie within [0, 255].
      IntegerProgression range = new IntegerRange(0, 255);
      // Each later component is tested only if the earlier ones passed; after one failure, inRange
      // stays false.
      boolean inRange = range.first <= this.major && this.major <= range.last;
      boolean valid = true;
      if (inRange) {
         range = new IntegerRange(0, 255);
         inRange = range.first <= this.minor && this.minor <= range.last;
      } else {
         inRange = false;
      }

      if (inRange) {
         range = new IntegerRange(0, 255);
         inRange = range.first <= this.patch && this.patch <= range.last;
      } else {
         inRange = false;
      }

      if (!inRange) {
         valid = false;
      }

      if (!valid) {
         StringBuilder message = new StringBuilder("Version components are out of range: ");
         message.append(this.toString());
         String text = message.toString().toString();
         throw new IllegalArgumentException(text);
      } else {
         // For 1.8.10 this gives (1 << 16) + (8 << 8) + 10 = 65536 + 2048 + 10 = 67594.
         this.versionCode = (this.major << 16) + (this.minor << 8) + this.patch;
      }
   }

   @Override
   public final int compareTo(Object other) {
      SemanticVersion version = (SemanticVersion)other;
      // The cast runs before this check, but casting null succeeds, so a null argument still
      // reaches the check and fails there.
      Intrinsics.checkNotNullParameter(version, "other");
      // Subtraction cannot overflow because codes lie in 0..16777215. The sign of the difference
      // gives the order.
      return this.versionCode - version.versionCode;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         Object same = null;
         SemanticVersion version;
         if (other instanceof SemanticVersion) {
            version = (SemanticVersion)other;
         } else {
            version = null;
         }

         if (version == null) {
            return false;
         } else {
            // Equality depends on the packed code alone, and same stays null unless the codes
            // match.
            if (this.versionCode == ((SemanticVersion)other).versionCode) {
               same = other;
            }

            if (same == null) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.versionCode;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.major);
      builder.append('.');
      builder.append(this.minor);
      builder.append('.');
      builder.append(this.patch);
      return builder.toString();
   }
}
