/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package common;

import android.os.Parcel;

/** Shared steps of the models' generated toString and writeToParcel. */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    public static void appendPair(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * Writes presence flag 1, then the value; a null value fails on unboxing.
     */
    public static void writeNonNullInt(Parcel parcel, Integer value) {
        parcel.writeInt(1);
        parcel.writeInt(value);
    }
}
