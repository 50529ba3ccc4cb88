/*
 * A JSON-mapped value object with a nullable id and name, where equality, hashing and toString all
 * depend on both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class GeneralModel {
    /**
     * Gson reads and writes these fields under the keys "id" and "name".
     */
    @SerializedName("id")
    public final Integer id;
    @SerializedName("name")
    public final String name;

    public GeneralModel(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String toString() {
        Integer num = this.id;
        String str = this.name;
        StringBuilder sb = new StringBuilder("GeneralModel(id=");
        sb.append(num);
        sb.append(", name=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        Integer num = this.id;
        // A null field adds 0, which keeps the hash consistent with equals; for example, id 1 with
        // a null name gives 31.
        int hashCode = num == null ? 0 : num.hashCode();
        String str = this.name;
        return (hashCode * 31) + (str != null ? str.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralModel)) {
            return false;
        }
        GeneralModel generalModel = (GeneralModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two models that both have a null id or
        // a null name can still be equal.
        return Intrinsics.areEqual(this.id, generalModel.id) && Intrinsics.areEqual((Object) this.name, (Object) generalModel.name);
    }
}
