/*
 * Static helpers with no state.
 */
package o;

import android.os.Parcel;

/** Shared steps of the models' generated hashCode and writeToParcel. */
public final class HashAndParcelSteps {
    /**
     * The private constructor means the class is never instantiated.
     */
    private HashAndParcelSteps() {
    }

    public static int combineStringHash(Object value, int acc) {
        // A null value adds 0, for example acc 0 and hash 5 gives 155. combineLongHash does
        // exactly the same.
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int combineLongHash(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static void writePresentLong(Parcel parcel, Long value) {
        // The presence flag 1 precedes the long, and the value must be non-null or unboxing
        // throws.
        parcel.writeInt(1);
        parcel.writeLong(value);
    }
}
