/*
 * Parcelable snapshot holding keys, values, entry states, a count, a query string with a list of
 * queries, item states and fragment host details. writeToParcel and the Parcel constructor must
 * handle fields in the same order: keys, values, entries, count, query, queries, items, details. A
 * Parcel is read back positionally. CREATOR is the hook Android uses to rebuild instances and
 * arrays.
 */
package o;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint({"BanParcelableUsage"})
public final class SavedState implements Parcelable {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public final SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
        }

        @Override
        public final SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };
    // These initial values apply only to the no-argument constructor. The Parcel constructor
    // overwrites every field.
    public String query = null;
    public ArrayList<String> queries = new ArrayList();
    public ArrayList<String> keys;
    public ArrayList<ItemState> items = new ArrayList();
    public ArrayList<FragmentRegistry.FragmentHostDetail> details;
    public EntryState[] entries;
    public ArrayList<String> values;
    public int count;

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Null lists round-trip as null, because the matching create methods return null for them.
        parcel.writeStringList(this.keys);
        parcel.writeStringList(this.values);
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.query);
        parcel.writeStringList(this.queries);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.details);
    }

    public SavedState() {
    }

    public SavedState(Parcel parcel) {
        this.keys = parcel.createStringArrayList();
        this.values = parcel.createStringArrayList();
        this.entries = parcel.createTypedArray(EntryState.CREATOR);
        this.count = parcel.readInt();
        this.query = parcel.readString();
        this.queries = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ItemState.CREATOR);
        this.details = parcel.createTypedArrayList(FragmentRegistry.FragmentHostDetail.CREATOR);
    }
}
