/*
 * Wraps a single transaction amount for a withdrawal. Gson serializes it under trxAmount, and it
 * is parcelled as one long. equals, hashCode and the creator all work on that one field, so any
 * two instances with the same amount are equal and share a hash.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class WithdrawRdlBcaRequest implements Parcelable {
    @SerializedName("trxAmount")
    private final long trxAmount;
    public static final Parcelable.Creator<WithdrawRdlBcaRequest> CREATOR = new WithdrawBcaRequestCreator();

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so an amount of 5 hashes to 5.
        return Long.hashCode(trxAmount);
    }

    @Override
    public final String toString() {
        long amount = trxAmount;
        StringBuilder sb = new StringBuilder("WithdrawBcaRequest(trxAmount=");
        sb.append(amount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This single long is the whole parcel layout, and createFromParcel reads exactly one long
        // back.
        parcel.writeLong(trxAmount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawRdlBcaRequest)) {
            return false;
        }
        return trxAmount == ((WithdrawRdlBcaRequest) other).trxAmount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public WithdrawRdlBcaRequest(long trxAmount) {
        this.trxAmount = trxAmount;
    }

    public static final class WithdrawBcaRequestCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new WithdrawRdlBcaRequest[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The only read matches the only write, so no flag or ordering is involved.
            return new WithdrawRdlBcaRequest(parcel.readLong());
        }
    }
}
