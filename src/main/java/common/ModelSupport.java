package common;

import android.os.Parcel;

/** Shared steps of the models' generated hashCode and writeToParcel: one field folded into a running hash, one present Integer written after its presence flag. */
public final class ModelSupport {
    private ModelSupport() {
    }

    public static int hashWithString(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int hashWithLong(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static void writeNonNullInt(Parcel parcel, Integer value) {
        parcel.writeInt(1);
        parcel.writeInt(value);
    }
}
