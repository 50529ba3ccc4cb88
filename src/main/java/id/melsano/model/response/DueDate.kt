/*
 * Gson-mapped years, months and days counts, held as non-null Ints and parcelable as three plain
 * Ints with no null flags.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DueDate(
	@field:SerializedName("years")
	val years: Int,

	@field:SerializedName("months")
	val months: Int,

	@field:SerializedName("days")
	val days: Int
) : Parcelable {
	/**
	 * Writes the Ints in field order. createFromParcel reads them back in the same positional
	 * order, so reordering either side would swap values, for example months and days.
	 */
	override fun writeToParcel(out: Parcel, wtf: Int) {
		out.writeInt(years)
		out.writeInt(months)
		out.writeInt(days)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DueDate> = object : Parcelable.Creator<DueDate> {
			override fun createFromParcel(pIn: Parcel): DueDate = DueDate(
				pIn.readInt(),
				pIn.readInt(),
				pIn.readInt()
			)
			override fun newArray(size: Int): Array<DueDate?> = arrayOfNulls(size)
		}
	}
}
