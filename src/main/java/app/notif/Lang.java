/*
 * Pairs two DetailLang values stored under the JSON keys en and id. The constructor rejects null
 * for both, so hashCode and writeToParcel use them without null checks. The Parcel form is en's
 * four strings followed by id's four, with no marker between them, so reading relies on
 * DetailLang's creator consuming exactly its own fields.
 */
package app.notif;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public final class Lang implements Parcelable {

	public static final Parcelable.Creator<Lang> CREATOR =
		new LangCreator();

	@SerializedName("en")
	public final DetailLang en;

	@SerializedName("id")
	public final DetailLang id;

	public Lang(DetailLang en, DetailLang id) {
		// Throws if either argument is null.
		Intrinsics.checkNotNullParameter(en, "en");
		Intrinsics.checkNotNullParameter(id, "id");
		this.en = en;
		this.id = id;
	}

	@Override
	public final int hashCode() {
		// The result is 31*en.hashCode() + id.hashCode(), overflow wrapping.
		int result = this.en.hashCode();
		int scaled = result * 31;
		DetailLang id = this.id;
		return scaled + id.hashCode();
	}

	@Override
	public final String toString() {
		DetailLang en = this.en;
		DetailLang id = this.id;
		StringBuilder builder = new StringBuilder();
		StringBuilder withEn = builder.append("Lang(en=").append(en);
		return withEn.append(", id=").append(id).append(")").toString();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Each nested value writes its fields inline rather than through writeParcelable, so no
		// class name is stored and the reader must already know the type.
		this.en.writeToParcel(out, flags);
		this.id.writeToParcel(out, flags);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof Lang)) {
			return false;
		} else {
			Lang that = (Lang)other;
			if(!Intrinsics.areEqual(this.en, that.en)) {
				return false;
			} else if(!Intrinsics.areEqual(this.id, that.id)) {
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

	public static final class LangCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			Parcelable.Creator<DetailLang> creator = DetailLang.CREATOR;
			// Reads en first and id second to match the write order; one creator serves both.
			DetailLang en = creator.createFromParcel(parcel);
			DetailLang id = creator.createFromParcel(parcel);
			return new Lang(en, id);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Lang[i];
		}

	}


}
