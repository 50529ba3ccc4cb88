/*
 * Wraps a map from string keys to LoanSummary values. It is parcelled as an entry count followed
 * by key/summary pairs, with each summary written by its own writeToParcel and read back by
 * LoanSummary.CREATOR. The map is never null, and the no-arg path supplies an empty map. equals
 * and hashCode defer entirely to the map.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

@StabilityInferred(parameters = 0)
public final class LoanDetails implements Parcelable {
    public static final Creator<LoanDetails> CREATOR = new RepaymentConditionModelCreator();

    public final Map<String, LoanSummary> infoPayment;


    public static final class RepaymentConditionModelCreator implements Parcelable.Creator {
        @Override
        public LoanDetails[] newArray(int size) {
            return new LoanDetails[size];
        }

        @Override
        public LoanDetails createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int size = in.readInt();
            // LinkedHashMap keeps entries in Parcel order, which is the iteration order
            // writeToParcel used.
            Map map = new LinkedHashMap(size);
            // A count of 0 yields an empty map. If a key repeats, the later entry replaces the
            // earlier one.
            for (int i = 0; i != size; i++) {
                // The key is read before the summary, matching writeToParcel. Each summary
                // consumes exactly its own fields from the shared Parcel.
                map.put(in.readString(), LoanSummary.CREATOR.createFromParcel(in));
            }
            return new LoanDetails(map);
        }
    }

    public LoanDetails(Map<String, LoanSummary> infoPayment) {
        Intrinsics.checkNotNullParameter(infoPayment, "infoPayment");
        // The caller's map is stored by reference.
        this.infoPayment = infoPayment;
    }

    public LoanDetails() {
        // Delegates through the byte overload, which fills the map from
        // MapsKt.emptyMap().
        this((byte) 0);
    }

    public LoanDetails(byte unused) {
        this(MapsKt.emptyMap());
    }

    @Override
    public final int hashCode() {
        return infoPayment.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanDetails)) {
            return false;
        }
        LoanDetails details = (LoanDetails) other;
        return Intrinsics.areEqual(infoPayment, details.infoPayment);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RepaymentConditionModel(infoPayment=").append(infoPayment).append(")").toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<String, LoanSummary> map = this.infoPayment;
        // The size goes first so the reader knows how many pairs follow.
        out.writeInt(map.size());
        for (Map.Entry<String, LoanSummary> entry : map.entrySet()) {
            out.writeString(entry.getKey());
            entry.getValue().writeToParcel(out, flags);
        }
    }
}
