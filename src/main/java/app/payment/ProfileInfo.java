/*
 * Holds immutable chart data: three float series (late, early and on-time counts) and a list of
 * year labels. It is parcelled as three length-prefixed float runs followed by Parcel's own string
 * list. writeToParcel and the creator both use the order late, early, on-time, year, and the
 * creator builds the ArrayLists that the constructor requires. equals and hashCode compare all
 * four lists by content.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import o.Util;

@StabilityInferred(parameters = 0)
public final class ProfileInfo implements Parcelable {
    public static final Creator<ProfileInfo> CREATOR = new ChartValueModelCreator();

    /**
     * The values are boxed Floats, so each one is unboxed on write and reboxed on read.
     */
    public final List<Float> earlyCount;

    public final List<Float> lateCount;

    public final List<Float> onTimeCount;

    public final List<String> year;


    public static final class ChartValueModelCreator implements Parcelable.Creator {

        public ProfileInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            // Each series is a count followed by that many floats; a count of 0 gives an empty
            // list.
            int size = in.readInt();
            ArrayList lateCount = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                lateCount.add(in.readFloat());
            }
            int size2 = in.readInt();
            ArrayList earlyCount = new ArrayList(size2);
            for (int i2 = 0; i2 != size2; i2++) {
                earlyCount.add(in.readFloat());
            }
            int size3 = in.readInt();
            ArrayList onTimeCount = new ArrayList(size3);
            for (int i3 = 0; i3 != size3; i3++) {
                onTimeCount.add(in.readFloat());
            }
            // createStringArrayList reads what writeStringList wrote last, so it must stay after
            // the three float runs.
            return new ProfileInfo(lateCount, earlyCount, onTimeCount, in.createStringArrayList());
        }

        public ProfileInfo[] newArray(int size) {
            return new ProfileInfo[size];
        }
    }

    /**
     * The constructor takes ArrayList rather than List, so the creator's lists pass directly; only
     * year is null-checked.
     */
    public ProfileInfo(ArrayList<Float> lateCount, ArrayList<Float> earlyCount, ArrayList<Float> onTimeCount, ArrayList<String> year) {
        Intrinsics.checkNotNullParameter(year, "year");
        this.lateCount = lateCount;
        this.earlyCount = earlyCount;
        this.onTimeCount = onTimeCount;
        this.year = year;
    }

    @Override
    public final int hashCode() {
        // The hash starts from lateCount and is multiplied by 31 before the next list is folded
        // in. year's hash is added last.
        int result = lateCount.hashCode();
        result = Util.combineListHash(earlyCount, result * 31);
        result = Util.combineListHash(onTimeCount, result);
        return year.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileInfo)) {
            return false;
        }
        ProfileInfo info = (ProfileInfo) other;
        // Lists compare element by element, so the same values in a different order are unequal.
        if (!Intrinsics.areEqual(lateCount, info.lateCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(earlyCount, info.earlyCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(onTimeCount, info.onTimeCount)) {
            return false;
        }
        return Intrinsics.areEqual(year, info.year);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChartValueModel(lateCount=").append(lateCount).append(", earlyCount=")
                .append(earlyCount).append(", onTimeCount=").append(onTimeCount).append(", year=")
                .append(year).append(")").toString();
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Float> lateCount = this.lateCount;
        // Example: lateCount [1.0, 2.5] writes the int 2 and then the floats 1.0 and 2.5.
        out.writeInt(lateCount.size());

        for (Number val2 : lateCount) {
            out.writeFloat(val2.floatValue());
        }

        List<Float> earlyCount = this.earlyCount;
        out.writeInt(earlyCount.size());

        for (Number val3 : earlyCount) {
            out.writeFloat(val3.floatValue());
        }

        List<Float> onTimeCount = this.onTimeCount;
        out.writeInt(onTimeCount.size());

        for (Number val4 : onTimeCount) {
            out.writeFloat(val4.floatValue());
        }

        // The year list is written last to match the creator's final createStringArrayList read.
        out.writeStringList(this.year);
    }
}
