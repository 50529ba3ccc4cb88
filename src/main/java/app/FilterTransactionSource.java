/*
 * Holds one filter option's text and a mutable selected flag, and compares and hashes by both.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FilterTransactionSource {
    public final String value;
    /**
     * Because this flag is mutable and part of equals and hashCode, changing it changes the hash
     * of an object already stored in a hash-based collection.
     */
    public boolean isSelected;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterTransactionSource)) {
            return false;
        }
        FilterTransactionSource source = (FilterTransactionSource) obj;
        if (!Intrinsics.areEqual((Object) this.value, (Object) source.value)) {
            return false;
        }
        return this.isSelected == source.isSelected;
    }

    public final int hashCode() {
        int hashCode = this.value.hashCode();
        int i = this.isSelected ? 1 : 0;
        // Example: a selected option whose text hashes to 10 gives 10 * 31 + 1 = 311, and the same
        // option unselected gives 310.
        return (hashCode * 31) + i;
    }

    public final String toString() {
        String str = this.value;
        boolean z = this.isSelected;
        return "FilterTransactionSource(value=" + str + ", isSelected=" + z + ")";
    }

    public FilterTransactionSource(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
        this.isSelected = z;
    }
}
