/*
 * Pairs an amount with an idSeri for a funding request. Gson serializes them under the keys amount
 * and idSeri, and they pass between Android components as a Parcelable of a long followed by an
 * int. equals compares both primitives directly.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class FundingSbnRequest implements Parcelable {
    @SerializedName("amount")
    public final long amount;
    @SerializedName("idSeri")
    public final int idSeri;
    public static final Parcelable.Creator<FundingSbnRequest> CREATOR = new FundingSbnRequestCreator();

    @Override
    public final int hashCode() {
        // With amount 2 and idSeri 3, Long.hashCode(2) is 2 and the result is 2 * 31 + 3 = 65.
        return Integer.hashCode(idSeri) + (Long.hashCode(amount) * 31);
    }

    @Override
    public final String toString() {
        long value = amount;
        int seri = idSeri;
        StringBuilder sb = new StringBuilder("FundingSbnRequest(amount=");
        sb.append(value);
        sb.append(", idSeri=");
        sb.append(seri);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The long goes first and the int second. createFromParcel reads them in the same order
        // and types.
        parcel.writeLong(amount);
        parcel.writeInt(idSeri);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FundingSbnRequest)) {
            return false;
        }
        FundingSbnRequest fundingSbnRequest = (FundingSbnRequest) other;
        if (amount != fundingSbnRequest.amount) {
            return false;
        }
        return idSeri == fundingSbnRequest.idSeri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public FundingSbnRequest(long amount, int idSeri) {
        this.amount = amount;
        this.idSeri = idSeri;
    }

    public static final class FundingSbnRequestCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new FundingSbnRequest[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the int before the long would shift the bytes and corrupt both values.
            return new FundingSbnRequest(parcel.readLong(), parcel.readInt());
        }
    }
}
