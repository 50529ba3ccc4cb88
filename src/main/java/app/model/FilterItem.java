/*
 * Holds one filter entry (an int type, required text, an optional icon id and a mutable selected
 * flag) and carries it between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and equals and hashCode both cover
 * every field, selected included.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;


@StabilityInferred(parameters = 0)
public final class FilterItem implements Parcelable {

    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<FilterItem> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FilterItem> {
        public final FilterItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null text read from the parcel fails the constructor's null check. The icon read
            // takes one int when the flag is 0 and two ints otherwise.
            return new FilterItem(parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() != 0);
        }

        public final FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    }

    public final int type;

    public final String text;

    public final Integer icon;

    public boolean selected;

    /**
     * Example: type 1, text "A" (hash 65), no icon, selected true gives (1*31+65)*31 = 2976, then
     * (0+2976)*31 = 92256, plus 1 = 92257. Toggling selected changes the hash, so an item stored
     * in a hash-based collection is no longer found by lookup after it is toggled.
     */
    public final int hashCode() {
        int result = Integer.hashCode(type);

        result = (result * 31 + text.hashCode()) * 31;
        Integer icon = this.icon;

        result = ((icon == null ? 0 : icon.hashCode()) + result) * 31;
        return (selected ? 1 : 0) + result;
    }

    public final String toString() {
        return "FilterComponentModel(type=" + type + ", text=" + text + ", icon=" + icon + ", selected=" + selected + ")";
    }

    public FilterItem(int type, String text, Integer icon, boolean selected) {
        // text must not be null, but icon may be.
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.selected = selected;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(type);
        parcel.writeString(text);
        Integer icon = this.icon;
        // For a null icon only the single 0 is written, and the reader takes it as the absent
        // flag. Otherwise 1 is written, followed by the value.
        int iconValue = 0;
        if (icon != null) {
            parcel.writeInt(1);

            iconValue = icon;
        }
        parcel.writeInt(iconValue);
        parcel.writeInt(selected ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        if (type != filterItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) text, (Object) filterItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, filterItem.icon)) {
            return false;
        }
        if (selected != filterItem.selected) {
            return false;
        }
        return true;
    }

    public final int describeContents() {
        return 0;
    }
}
