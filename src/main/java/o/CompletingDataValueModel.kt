/*
 * Wraps one string value with a mutable isFilled flag that can change after construction. Toggling
 * isFilled therefore changes the hash and equality of an instance that is already stored in a hash
 * set or map key.
 */
package o

data class CompletingDataValueModel(
    val value: String
) {
    /**
     * Declared in the body, so it defaults to false, is not a constructor argument, and copy()
     * always resets it to false.
     */
    var isFilled: Boolean = false

    // isFilled takes part in equality, hashing and the string form.
    override fun hashCode(): Int {
        // Example: if value hashes to h, a filled item hashes to h*31+1 and an unfilled one to
        // h*31.
        return value.hashCode() * 31 + (if (isFilled) 1 else 0)
    }

    override fun toString(): String {
        return "CompletingDataValueModel(value=$value, isFilled=$isFilled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletingDataValueModel) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return isFilled == other.isFilled
    }
}
