/*
 * Describes one sort option: a display label and selected flag, plus the rule and field it sorts
 * by. It moves between Android components as a Parcelable whose layout is sortRule, sortBy, text,
 * then isSelected as an int, and the nested creator reads the fields back in that order. equals
 * and hashCode use the same four fields. sortRule and sortBy are mutable, so changing them after
 * an instance goes into a hash-based collection changes its hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import util.Concat;

@StabilityInferred(parameters = 0)
public final class SortingModel implements Parcelable {
    public final String text;
    public final boolean isSelected;
    public String sortRule;
    public String sortBy;
    public static final Parcelable.Creator<SortingModel> CREATOR = new SortingModelCreator();

    public SortingModel() {
        // Delegates to the byte constructor, which ignores its argument. The result has a null
        // rule and field, an empty label and isSelected false.
        this((byte) 0);
    }

    @Override
    public final int hashCode() {
        String rule = sortRule;
        int textHash = 0;
        int ruleHash = rule == null ? 0 : rule.hashCode();
        String by = sortBy;
        int byHash = by == null ? 0 : by.hashCode();
        String label = text;
        if (label != null) {
            textHash = label.hashCode();
        }
        int selectedHash = isSelected ? 1 : 0;
        // With every string null and isSelected true, this gives ((0 * 31 + 0) * 31 + 0) * 31 + 1
        // = 1.
        return (((((ruleHash * 31) + byHash) * 31) + textHash) * 31) + selectedHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(sortRule);
        parcel.writeString(sortBy);
        parcel.writeString(text);
        // The boolean is stored as 1 or 0. The creator treats any non-zero int as true.
        parcel.writeInt(isSelected ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortingModel)) {
            return false;
        }
        SortingModel sortingModel = (SortingModel) other;
        if (!Intrinsics.areEqual((Object) sortRule, (Object) sortingModel.sortRule)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) sortBy, (Object) sortingModel.sortBy)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) text, (Object) sortingModel.text)) {
            return false;
        }
        return isSelected == sortingModel.isSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String rule = sortRule;
        String by = sortBy;
        String label = text;
        boolean selected = isSelected;
        // Concat.concat starts the builder with the first fields, and the rest are appended to the
        // builder it returns.
        StringBuilder sb = Concat.concat("SortingModel(sortRule=", rule, ", sortBy=", by, ", text=");
        sb.append(label);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    public SortingModel(String sortRule, String sortBy, String text, boolean isSelected) {
        this.sortRule = sortRule;
        this.sortBy = sortBy;
        this.text = text;
        this.isSelected = isSelected;
    }

    /**
     * The byte argument is never read. It only gives the no-argument constructor a distinct
     * signature to delegate to.
     */
    public SortingModel(byte b) {
        this(null, null, "", false);
    }

    public static final class SortingModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new SortingModel[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three string reads land in sortRule,
            // sortBy and text in write order.
            return new SortingModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }
    }
}
