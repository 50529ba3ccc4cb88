/*
 * Gson maps a pair of an int value and a non-null type string, and the pair can also travel
 * between components as a Parcel. The constructor rejects a null type. writeToParcel writes the
 * value and then the type, and TenorDataCreator reads an int and then a string, so a round trip
 * through a parcel rebuilds an equal object.
 */
package id.melsano.core.common;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;



public final class TenorData implements Parcelable {
    public static final Creator CREATOR = new TenorDataCreator();
    @SerializedName("type")
    private final String type;
    @SerializedName("value")
    private final int value;

    public TenorData(int value, String type) {
        // A null type goes to checkNotNullParameter, which throws a NullPointerException, so this
        // constructor never builds an instance without a type.
        if (type != null) {
            this.value = value;
            this.type = type;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "type");
        throw null;
    }

    public final String getType() {
        return this.type;
    }

    public final int getValue() {
        return this.value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeInt(this.value);
            parcel.writeString(this.type);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TenorData) {
                TenorData tenorData = (TenorData) obj;
                if (this.value == tenorData.value && Intrinsics.areEqual(this.type, tenorData.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is value*31 plus the type's hash; value 3 with type "a" gives 93 + 97 = 190.
        int i = this.value * 31;
        String str = this.type;
        return i + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder u = new StringBuilder("TenorData(value=");
        u.append(this.value);
        u.append(", type=");
        return u.append(this.type).append(")").toString();
    }

    public static final class TenorDataCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // This reads in the same order that writeToParcel wrote; if the parcel yields a
                // null string, the constructor throws.
                return new TenorData(parcel.readInt(), parcel.readString());
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new TenorData[size];
        }
    }
}
