/*
 * Gson maps a nullable id and name pair that has getters, value equality and a debug string.
 * Neither field is assigned in this class, so their values arrive only through reflective mapping.
 */
package id.melsano.model.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class GeneralModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeneralModel) {
                GeneralModel generalModel = (GeneralModel) obj;
                if (Intrinsics.areEqual(this.id, generalModel.id) && Intrinsics.areEqual(this.name, generalModel.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        // The hash is id*31 + name, with nulls as 0; id 1 and name "a" give 31 + 97 = 128.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.name;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("GeneralModel(id=");
        u.append(this.id);
        u.append(", name=");
        return u.append(this.name).append(")").toString();
    }
}
