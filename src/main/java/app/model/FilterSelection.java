/*
 * Holds four optional, reassignable text choices (product, grade, amount and tenor) and passes
 * them between Android components as a Parcel. The no-argument constructor starts with all four
 * null. writeToParcel writes them in declaration order and Creator.createFromParcel reads them
 * back in that same order, so adding or moving a field means changing both. equals and hashCode
 * compare all four fields, and null matches only null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;


@StabilityInferred(parameters = 0)
public final class FilterSelection implements Parcelable {
    /**
     * Delegates with four nulls, so an empty selection equals any other empty selection and hashes
     * to 0.
     */
    public FilterSelection() {
        this(null, null, null, null);
    }

    /**
     * All four fields are public and mutable, and changing one after the object is stored in a
     * hash-based collection changes its hash.
     */
    public String product;

    public String grade;

    public String amount;

    public String tenor;

    public static final Parcelable.Creator<FilterSelection> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FilterSelection> {
        public final FilterSelection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcel.readString returns null where writeString wrote null, so unset choices
            // survive the round trip.
            return new FilterSelection(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        public final FilterSelection[] newArray(int size) {
            return new FilterSelection[size];
        }
    }

    /**
     * Example: with only product set to "A" (hash 65), the result is 65*31*31*31 = 1936415,
     * because the other three terms add 0.
     */
    public final int hashCode() {
        String product = this.product;
        int i = 0;
        int productHash = product == null ? 0 : product.hashCode();
        String grade = this.grade;
        int gradeHash = grade == null ? 0 : grade.hashCode();

        String amount = this.amount;
        int amountHash = amount == null ? 0 : amount.hashCode();

        String tenor = this.tenor;
        if (tenor != null) {
            i = tenor.hashCode();
        }
        // int arithmetic wraps silently on overflow, and the wrapped value is still used as the
        // hash.
        return (((((productHash * 31) + gradeHash) * 31) + amountHash) * 31) + i;
    }

    public final String toString() {
        String product = this.product;
        String grade = this.grade;
        String amount = this.amount;
        String tenor = this.tenor;
        StringBuilder sb = new StringBuilder("FilterModel(product=");
        sb.append(product);
        sb.append(", grade=");
        sb.append(grade);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", tenor=");
        sb.append(tenor);
        sb.append(")");
        return sb.toString();
    }

    public FilterSelection(String product, String grade, String amount, String tenor) {
        this.product = product;
        this.grade = grade;
        this.amount = amount;
        this.tenor = tenor;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(product);
        parcel.writeString(grade);
        parcel.writeString(amount);
        parcel.writeString(tenor);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterSelection)) {
            return false;
        }
        FilterSelection filterSelection = (FilterSelection) obj;
        if (!Intrinsics.areEqual((Object) product, (Object) filterSelection.product)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) grade, (Object) filterSelection.grade)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) amount, (Object) filterSelection.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) tenor, (Object) filterSelection.tenor)) {
            return false;
        }
        return true;
    }

    public final int describeContents() {
        return 0;
    }
}
