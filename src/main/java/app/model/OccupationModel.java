/*
 * Pairs an id string with a name string, both optional and fixed after construction. Gson fills
 * them from the JSON keys given in the annotations, and a Parcel carries them between Android
 * components. writeToParcel writes id then name, and Creator.createFromParcel reads them in that
 * same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class OccupationModel implements Parcelable {

    /**
     * Gson maps this JSON key to the field, and the annotation keeps that mapping even if the Java
     * field is renamed.
     */
    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    public static final Parcelable.Creator<OccupationModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<OccupationModel> {
        public final OccupationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OccupationModel(parcel.readString(), parcel.readString());
        }

        public final OccupationModel[] newArray(int size) {
            return new OccupationModel[size];
        }
    }

    /**
     * Example: id null and name "A" (hash 65) give 0*31 + 65 = 65.
     */
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int idHash = id == null ? 0 : id.hashCode();
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return (idHash * 31) + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneralStringModel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    public OccupationModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(id);
        parcel.writeString(name);
    }

    /**
     * Both fields must match, so two instances with null id and null name are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OccupationModel)) {
            return false;
        }
        OccupationModel occupationModel = (OccupationModel) obj;
        if (!Intrinsics.areEqual((Object) id, (Object) occupationModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) name, (Object) occupationModel.name)) {
            return false;
        }
        return true;
    }

    public final int describeContents() {
        return 0;
    }
}
