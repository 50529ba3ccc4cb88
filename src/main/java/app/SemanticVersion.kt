/*
 * Holds a major.minor.patch version with an optional label and orders versions numerically by
 * their three parts. Equality and hashing also use only the three numbers, so versions that differ
 * only in label are equal and compare as 0.
 */
package app

import java.math.BigInteger

class SemanticVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int, @JvmField val label: String) : Comparable<SemanticVersion> {
    // The three parts packed into one number, used for ordering.
    @JvmField
    val bigInteger: Lazy<BigInteger> = lazy {
        // Example: 1.2.3 packs to 2^64 + 2^33 + 3, so major outranks minor and minor outranks
        // patch, as long as each part is non-negative.
        BigInteger.valueOf(major.toLong()).shiftLeft(32)
            .or(BigInteger.valueOf(minor.toLong())).shiftLeft(32)
            .or(BigInteger.valueOf(patch.toLong()))
    }

    override fun compareTo(other: SemanticVersion): Int {
        return this.bigInteger.value.compareTo(other.bigInteger.value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is SemanticVersion) false else this.major == other.major && this.minor == other.minor && this.patch == other.patch
    }

    override fun hashCode(): Int {
        // Example: 1.2.3 hashes to (528 * 31 + 2) * 31 + 3 = 507473.
        return ((major + 527) * 31 + minor) * 31 + patch
    }

    override fun toString(): String {
        // The label is added after a hyphen only when it is not blank, giving 1.2.3-beta or plain
        // 1.2.3.
        val str = if (StringChecks.isBlank(this.label)) "" else StringOps.concat("-", this.label)
        return StringBuilders.appendAndBuild(StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, str)
    }

    companion object {
        init {
            SemanticVersion(0, 0, 0, "")
        }

        @JvmField
        val VERSION_0_1_0 = SemanticVersion(0, 1, 0, "")

        init {
            SemanticVersion(1, 0, 0, "")
        }
    }
}
