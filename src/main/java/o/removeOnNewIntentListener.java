package o;

import android.os.Parcel;

/** Shared steps of the models' generated hashCode and writeToParcel (under a shrunk name). */
public final class removeOnNewIntentListener {
    private removeOnNewIntentListener() {
    }

    public static int RemoteActionCompatParcelizer(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int read(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static void write(Parcel parcel, Long value) {
        parcel.writeInt(1);
        parcel.writeLong(value);
    }
}
