/*
 * Carries three nullable strings read from JSON under the keys itemId, title and url, with value
 * equality, hashing and a Parcel round trip. itemId is private and has no accessor here. It still
 * takes part in equality, hashing, toString and parceling.
 */
package app.notif;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import util.Concat;
import util.Suffix;

public final class NotifParams implements Parcelable {

	public static final Parcelable.Creator<NotifParams> CREATOR =
		new ParamsCreator();

	@SerializedName("itemId")
	private final String itemId;

	@SerializedName("title")
	public final String title;

	@SerializedName("url")
	public final String url;


	@Override
	public final int hashCode() {
		String value = this.itemId;
		int urlHash = 0;
		int itemIdHash = value != null ? value.hashCode() : 0;
		value = this.title;
		int titleHash = value != null ? value.hashCode() : 0;
		String url = this.url;
		if(url != null) {
			urlHash = url.hashCode();
		}

		return (itemIdHash * 31 + titleHash) * 31 + urlHash;
	}

	@Override
	public final String toString() {
		return Suffix.
			append(Concat.concat("Params(itemId=", this.itemId, ", title=", this.title, ", url="), this.url, ")");
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Writes itemId, title, url; the creator must read in this same order.
		out.writeString(this.itemId);
		out.writeString(this.title);
		out.writeString(this.url);
	}

	public NotifParams(String itemId, String title, String url) {
		this.itemId = itemId;
		this.title = title;
		this.url = url;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof NotifParams)) {
			return false;
		} else {
			NotifParams that = (NotifParams)other;
			// Null-aware comparison, so two nulls are equal.
			if(!Intrinsics.areEqual((Object)this.itemId, (Object)that.itemId)) {
				return false;
			} else if(!Intrinsics.areEqual((Object)this.title, (Object)that.title)) {
				return false;
			} else {
				return Intrinsics.areEqual((Object)this.url, (Object)that.url);
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final class ParamsCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads mirror the write order; nulls written come back as nulls.
			String itemId = parcel.readString();
			String title = parcel.readString();
			String url = parcel.readString();
			return new NotifParams(itemId, title, url);
		}

		@Override
		public final Object[] newArray(int i) {
			// Lets Parcel build typed arrays of this class.
			return new NotifParams[i];
		}
	}


}
