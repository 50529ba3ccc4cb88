/*
 * Carries a list of GeneralCountryResponse items across an Android Parcel. writeToParcel writes
 * the list size and then each item in order. Creator.createFromParcel reads the size back and
 * rebuilds that many items with GeneralCountryResponse.CREATOR. Both sides must keep this same
 * size-then-items order, or the reader falls out of step.
 */
package id.melsano.model.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


@StabilityInferred(parameters = 0)
public final class ListCountry implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ListCountry> CREATOR = new Creator();
    private final List<GeneralCountryResponse> data;

    public ListCountry(List<GeneralCountryResponse> data) {
        // Throws at once on a null list, so data is never null afterwards.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final List<GeneralCountryResponse> getData() {
        return this.data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Size goes first so the reader knows how many items follow; an empty list writes just 0.
        out.writeInt(this.data.size());
        Iterator iterator = this.data.iterator();
        while (iterator.hasNext()) {
            ((GeneralCountryResponse) iterator.next()).writeToParcel(out, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<ListCountry> {
        @Override
        public final ListCountry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // Loops exactly readInt times: a count of 3 reads three items, and a count of 0 gives
            // an empty list.
            while (i != readInt) {
                arrayList.add(GeneralCountryResponse.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new ListCountry(arrayList);
        }

        @Override
        public final ListCountry[] newArray(int i) {
            return new ListCountry[i];
        }
    }
}
