/*
 * Pairs an integer value with a non-null type string read from the JSON keys value and type. The
 * constructor rejects a null type, so hashCode calls type.hashCode() directly. The Parcel form is
 * one int followed by one string.
 */
package app.notif;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public final class TenorData implements Parcelable {

	public static final Parcelable.Creator<TenorData> CREATOR =
		new TenorDataCreator();

	@SerializedName("value")
	public final int value;

	@SerializedName("type")
	public final String type;

	public TenorData(int value, String type) {
		Intrinsics.checkNotNullParameter(type, "type");
		this.value = value;
		this.type = type;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the value itself, so value 3 with type "a" (hash 97) gives 3*31
		// + 97 = 190.
		int result = Integer.hashCode(this.value);
		int scaled = result * 31;
		String type = this.type;
		return scaled + type.hashCode();
	}

	@Override
	public final String toString() {
		int value = this.value;
		String type = this.type;
		StringBuilder builder = new StringBuilder();
		StringBuilder withValue = builder.append("TenorData(value=").append(value);
		return withValue.append(", type=").append(type).append(")").toString();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Writes the int before the string, which is the order the creator reads.
		out.writeInt(this.value);
		out.writeString(this.type);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof TenorData)) {
			return false;
		} else {
			TenorData that = (TenorData)other;
			if(this.value != that.value) {
				return false;
			} else if(!Intrinsics.areEqual((Object)this.type, (Object)that.type)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final class TenorDataCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, so readInt runs before readString as the
			// write order needs; a null string read here makes the constructor throw.
			return new TenorData(parcel.readInt(), parcel.readString());
		}

		@Override
		public final Object[] newArray(int i) {
			return new TenorData[i];
		}
	}


}
