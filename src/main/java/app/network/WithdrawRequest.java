/*
 * Holds an optional withdrawal amount and note. Gson sends them under withdrawalAmount and
 * withdrawalNote, and they pass between Android components as a Parcelable. The parcel starts with
 * an int flag, then carries the amount only when it is non-null, and then the note. The creator
 * reads the flag first to decide whether a long follows. Either field may be null.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import o.HashAndParcelSteps;

@StabilityInferred(parameters = 0)
public final class WithdrawRequest implements Parcelable {
    @SerializedName("withdrawalAmount")
    private final Long withdrawalAmount;
    @SerializedName("withdrawalNote")
    private final String withdrawalNote;
    public static final Parcelable.Creator<WithdrawRequest> CREATOR = new WithdrawRequestCreator();

    @Override
    public final int hashCode() {
        Long l = withdrawalAmount;
        int i = 0;
        int hashCode = l == null ? 0 : l.hashCode();
        String str = withdrawalNote;
        if (str != null) {
            i = str.hashCode();
        }
        // With a null amount and a null note, both parts are 0 and the hash is 0 * 31 + 0 = 0.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        Long l = withdrawalAmount;
        String str = withdrawalNote;
        StringBuilder sb = new StringBuilder("WithdrawRequest(withdrawalAmount=");
        sb.append(l);
        sb.append(", withdrawalNote=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Long l = withdrawalAmount;
        // A null amount writes only the flag 0. In the non-null case the creator expects a
        // non-zero flag followed by a long, so writePresentLong must produce that.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            HashAndParcelSteps.writePresentLong(parcel, l);
        }
        parcel.writeString(withdrawalNote);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawRequest)) {
            return false;
        }
        WithdrawRequest withdrawRequest = (WithdrawRequest) other;
        if (!Intrinsics.areEqual(withdrawalAmount, withdrawRequest.withdrawalAmount)) {
            return false;
        }
        return Intrinsics.areEqual((Object) withdrawalNote, (Object) withdrawRequest.withdrawalNote);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public WithdrawRequest(Long withdrawalAmount, String withdrawalNote) {
        this.withdrawalAmount = withdrawalAmount;
        this.withdrawalNote = withdrawalNote;
    }

    public static final class WithdrawRequestCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new WithdrawRequest[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Long l;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag means no long was written, so the next value read is the note.
            if (parcel.readInt() == 0) {
                l = null;
            } else {
                l = Long.valueOf(parcel.readLong());
            }
            // The note is read last, after the optional long, which matches the write order.
            return new WithdrawRequest(l, parcel.readString());
        }
    }
}
