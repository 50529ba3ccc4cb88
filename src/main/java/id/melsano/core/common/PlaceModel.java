/*
 * Gson fills a nullable numeric id and a name from the keys id and name. equals and hashCode both
 * use the two fields, so instances with the same id and name, nulls included, are equal and hash
 * alike.
 */
package id.melsano.core.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class PlaceModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaceModel) {
                PlaceModel placeModel = (PlaceModel) obj;
                if (Intrinsics.areEqual(this.id, placeModel.id) && Intrinsics.areEqual(this.name, placeModel.name)) {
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
        // The hash is id*31 + name, with null counted as 0; id 2 and a null name give 62.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.name;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("PlaceModel(id=");
        u.append(this.id);
        u.append(", name=");
        return u.append(this.name).append(")").toString();
    }
}
