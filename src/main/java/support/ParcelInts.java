package support;

import android.os.Parcel;

/** Shared step of the models' generated writeToParcel: a present Integer after its presence flag. */
public final class ParcelInts {
    private ParcelInts() {
    }

    public static void writePresent(Parcel parcel, Integer value) {
        parcel.writeInt(1);
        parcel.writeInt(value);
    }
}
