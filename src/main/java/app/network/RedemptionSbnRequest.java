/*
 * Carries a redemption request made of an integer id and a long amount, named for JSON by Gson and
 * moved between Android components as a Parcelable. The id has no getter here; it leaves the
 * object through Gson, the parcel, toString, equals and hashCode. writeToParcel writes the id as
 * an int and then the amount as a long, and the nested creator reads them back in that order.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class RedemptionSbnRequest implements Parcelable {
    public static final Parcelable.Creator<RedemptionSbnRequest> CREATOR = new RedemptionSbnRequestCreator();
    @SerializedName(value = "id")
    private final int id;
    @SerializedName(value = "amount")
    public final long amount;
    @Override
    public final int describeContents() {
        return 0;
    }

    public RedemptionSbnRequest(int id2, long amount2) {
        this.id = id2;
        this.amount = amount2;
    }

    @Override
    public final int hashCode() {
        // The amount hash plus 31 times the id hash; Integer.hashCode(id) is the id itself, so id
        // 2 and amount 5 give 5 + 62 = 67.
        return Long.hashCode(this.amount) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "RedemptionSbnRequest(id=" + this.id + ", amount=" + this.amount + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeLong(this.amount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedemptionSbnRequest)) {
            return false;
        }
        RedemptionSbnRequest redemptionSbnRequest = (RedemptionSbnRequest) o;
        // The id is compared first, so the amount check runs only when the ids match.
        if (this.id != redemptionSbnRequest.id) {
            return false;
        }
        if (this.amount == redemptionSbnRequest.amount) {
            return true;
        }
        return false;
    }

    public static final class RedemptionSbnRequestCreator implements Parcelable.Creator<RedemptionSbnRequest> {
        @Override
        public final RedemptionSbnRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int must be read before the long to mirror writeToParcel; swapping the reads
            // would misread the bytes.
            return new RedemptionSbnRequest(parcel.readInt(), parcel.readLong());
        }

        @Override
        public final RedemptionSbnRequest[] newArray(int i) {
            return new RedemptionSbnRequest[i];
        }
    }
}
