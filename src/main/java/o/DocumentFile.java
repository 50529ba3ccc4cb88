/*
 * Value object pairing a type string with a value string, mapped by Gson to the JSON keys "type"
 * and "value", with equality, hashing and text form built from both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DocumentFile {
    @SerializedName("type")
    private final String type;
    @SerializedName("value")
    private final String value;

    public DocumentFile(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type == null ? 0 : this.type.hashCode();
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        // Nulls count as 0, so both fields null hashes to 0, and type "a" with a null value hashes
        // to 97 * 31 = 3007.
        return typeHash * 31 + valueHash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("DocumentFile(type=", this.type, ", value=", this.value, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentFile)) {
            return false;
        } else {
            DocumentFile that = (DocumentFile)other;
            // Null-aware comparison, so two null types still match.
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }
}
