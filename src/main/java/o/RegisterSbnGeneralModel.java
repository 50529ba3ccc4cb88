/*
 * Holds a general model with id, name and occupation id, whose Gson names match the field names.
 * Equality and hashing cover the same three fields and handle null for each one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class RegisterSbnGeneralModel {
    @SerializedName("occupationId")
    public String occupationId;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;

    @Override
    public final int hashCode() {
        // Combines id, then name, then occupationId. A null field counts as 0, so an instance with
        // all three fields null hashes to 0.
        int fieldHash = this.id == null ? 0 : this.id.hashCode();
        int result = fieldHash * 31 + (this.name == null ? 0 : this.name.hashCode());
        fieldHash = this.occupationId == null ? 0 : this.occupationId.hashCode();
        result = result * 31 + fieldHash;
        return result;
    }

    @Override
    public final String toString() {
        return "RegisterSbnGeneralModel(id=" + this.id + ", name=" + this.name + ", occupationId=" + this.occupationId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterSbnGeneralModel)) {
            return false;
        } else {
            RegisterSbnGeneralModel model = (RegisterSbnGeneralModel)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances with all fields null
            // compare equal.
            if (!Intrinsics.areEqual(this.id, model.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.occupationId, model.occupationId);
            }
        }
    }
}
