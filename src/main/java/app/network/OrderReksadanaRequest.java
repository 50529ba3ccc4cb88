/*
 * Carries an order request made of an amount and an id, named for JSON by the Gson annotations and
 * moved between Android components as a Parcelable. writeToParcel writes the amount and then the
 * id, and the nested creator reads them back in that same order to rebuild an equal object. equals
 * and hashCode both depend on exactly these two fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class OrderReksadanaRequest implements Parcelable {
    public static final Parcelable.Creator<OrderReksadanaRequest> CREATOR = new OrderReksadanaRequestCreator();
    @SerializedName(value = "amount")
    public final double amount;
    @SerializedName(value = "id")
    public final String id;
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // The id hash plus 31 times the amount hash; Double.hashCode agrees with the
        // Double.compare used in equals, so equal objects hash alike.
        return this.id.hashCode() + (Double.hashCode(this.amount) * 31);
    }

    @Override
    public final String toString() {
        return "OrderReksadanaRequest(amount=" + this.amount + ", id=" + this.id + ")";
    }

    public OrderReksadanaRequest(double amount2, String id2) {
        // A null id throws here at once, before any field is set.
        Intrinsics.checkNotNullParameter(id2, "id");
        this.amount = amount2;
        this.id = id2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.amount);
        out.writeString(this.id);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderReksadanaRequest)) {
            return false;
        }
        OrderReksadanaRequest orderReksadanaRequest = (OrderReksadanaRequest) o;
        // Double.compare rather than == means two NaN amounts count as equal, while 0.0 and -0.0
        // do not.
        if (Double.compare(this.amount, orderReksadanaRequest.amount) != 0) {
            return false;
        }
        if (Intrinsics.areEqual((Object) this.id, (Object) orderReksadanaRequest.id)) {
            return true;
        }
        return false;
    }

    public static final class OrderReksadanaRequestCreator implements Parcelable.Creator<OrderReksadanaRequest> {
        @Override
        public final OrderReksadanaRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must mirror writeToParcel: the double first, then the string.
            return new OrderReksadanaRequest(parcel.readDouble(), parcel.readString());
        }

        @Override
        public final OrderReksadanaRequest[] newArray(int i) {
            return new OrderReksadanaRequest[i];
        }
    }
}
