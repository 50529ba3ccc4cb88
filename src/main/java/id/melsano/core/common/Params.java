/*
 * Immutable holder of an item id, a title and a URL that Gson fills from the annotated keys and
 * that Android can pass between components inside a Parcel. writeToParcel writes the three strings
 * in the order itemId, title, url, and ParamsCreator reads them back in that same order, so the
 * two methods must change together. Equality, hashing and toString cover all three fields, and any
 * of them may be null.
 */
package id.melsano.core.common;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;



public final class Params implements Parcelable {

    @SerializedName("itemId")
    private final String itemId;

    @SerializedName("title")
    private final String title;

    @SerializedName("url")
    private final String url;

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator CREATOR = new ParamsCreator();

    public Params(String itemId, String title, String url) {
        this.itemId = itemId;
        this.title = title;
        this.url = url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel goes to checkNotNullParameter, which throws a NullPointerException, so
        // nothing is written.
        if (parcel != null) {
            parcel.writeString(this.itemId);
            parcel.writeString(this.title);
            parcel.writeString(this.url);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Params) {
                Params params = (Params) obj;
                if (Intrinsics.areEqual(this.itemId, params.itemId) && Intrinsics.areEqual(this.title, params.title) && Intrinsics.areEqual(this.url, params.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.itemId;
        int i = 0;
        // The hash works out to itemId*961 + title*31 + url, with a null field counted as 0; all
        // three null gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.url;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("Params(itemId=");
        u.append(this.itemId);
        u.append(", title=");
        u.append(this.title);
        u.append(", url=");
        return u.append(this.url).append(")").toString();
    }

    public static final class ParamsCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // The three reads must follow the write order exactly; readString can return null,
                // and the constructor accepts null for every field.
                return new Params(parcel.readString(), parcel.readString(), parcel.readString());
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new Params[size];
        }
    }
}
