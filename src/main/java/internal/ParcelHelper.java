package internal;

import android.os.Parcel;

/** Shared step of the models' generated writeToParcel: a present Integer after its presence flag. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeInteger(Parcel parcel, Integer value) {
        parcel.writeInt(1);
        parcel.writeInt(value);
    }
}
