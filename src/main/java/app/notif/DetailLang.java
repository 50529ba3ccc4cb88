/*
 * Holds the text of one detail in a single language: body text, title, footnote and rejection
 * note, each nullable and read from JSON by Gson key. Lang stores two of these and writes and
 * reads them back to back, so both depend on this class's Parcel format. writeToParcel and the
 * creator must agree on the order text, title, footnote, rejectNote.
 */
package app.notif;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import util.Concat;
import util.Suffix;

public final class DetailLang implements Parcelable {

	/**
	 * Lang.LangCreator also uses this creator to read its two nested values.
	 */
	public static final Parcelable.Creator<DetailLang> CREATOR =
		new DetailLangCreator();

	@SerializedName("text")
	public final String text;

	@SerializedName("title")
	public final String title;

	@SerializedName("footnote")
	public final String footnote;

	@SerializedName("rejectNote")
	public final String rejectNote;


	@Override
	public final int hashCode() {
		// Computes 29791*a + 961*b + 31*c + d from the four field hashes, with null as 0 and
		// overflow wrapping; title "x" (hash 120) alone gives 120*961 = 115320.
		String value = this.text;
		int rejectNoteHash = 0;
		int textHash = value != null ? value.hashCode() : 0;
		value = this.title;
		int titleHash = value != null ? value.hashCode() : 0;
		value = this.footnote;
		int footnoteHash = value != null ? value.hashCode() : 0;
		String rejectNote = this.rejectNote;
		if(rejectNote != null) {
			rejectNoteHash = rejectNote.hashCode();
		}

		return ((textHash * 31 + titleHash) * 31 + footnoteHash) * 31 + rejectNoteHash;
	}

	@Override
	public final String toString() {
		String text = this.text;
		String title = this.title;
		String footnote = this.footnote;
		String rejectNote = this.rejectNote;
		return Suffix.append(Concat.concat("DetailLang(text=", text, ", title=", title, ", footNote="), footnote,
			", rejectNote=", rejectNote, ")");
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Each writeString here is matched by one readString in the creator. A field added in only
		// one place shifts every later read, including the second DetailLang inside a Lang.
		out.writeString(this.text);
		out.writeString(this.title);
		out.writeString(this.footnote);
		out.writeString(this.rejectNote);
	}

	public DetailLang(String text, String title, String footnote, String rejectNote) {
		this.text = text;
		this.title = title;
		this.footnote = footnote;
		this.rejectNote = rejectNote;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof DetailLang)) {
			return false;
		} else {
			DetailLang that = (DetailLang)other;
			// Null-aware comparison, so fields that are both null count as equal.
			if(!Intrinsics.areEqual((Object)this.text, (Object)that.text)) {
				return false;
			} else if(!Intrinsics.areEqual((Object)this.title, (Object)that.title)) {
				return false;
			} else if(!Intrinsics.areEqual((Object)this.footnote, (Object)that.footnote)) {
				return false;
			} else {
				return Intrinsics.areEqual((Object)this.rejectNote, (Object)that.rejectNote);
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final class DetailLangCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads follow the write order exactly.
			String text = parcel.readString();
			String title = parcel.readString();
			String footnote = parcel.readString();
			String rejectNote = parcel.readString();
			return new DetailLang(text, title, footnote, rejectNote);
		}

		@Override
		public final Object[] newArray(int i) {
			// Lets Parcel build typed arrays of this class.
			return new DetailLang[i];
		}
	}


}
