/*
 * Holds a bank account's nullable name and number from Gson and makes them Parcelable;
 * toBankDetail fills BankDetail with empty strings where either is null.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankAccount(
	  @SerializedName("accountName")
	  val accountName: String?,
	  @SerializedName("accountNumber")
	  val accountNumber: String?):Parcelable {
	  // The remaining BankDetail parameters keep their defaults.
	  fun toBankDetail(bankName: String,logo: Int): BankDetail = BankDetail(
		    bankName,
		    accountName.orEmpty(),
		    accountNumber.orEmpty(),
		    logo
	  )

	  /**
	   * Reads the two strings in the order writeToParcel writes them; changing either order would
	   * swap name and number.
	   */
	  constructor(parcel: Parcel) : this(
		    parcel.readString(),
		    parcel.readString()) {
	  }

	  override fun writeToParcel(parcel: Parcel, flags: Int) {
		    parcel.writeString(accountName)
		    parcel.writeString(accountNumber)
	  }

	  override fun describeContents(): Int {
		    return 0
	  }

	  /**
	   * Android looks up this object by the name CREATOR to rebuild accounts and arrays.
	   */
	  companion object CREATOR : Parcelable.Creator<BankAccount> {
		    override fun createFromParcel(parcel: Parcel): BankAccount {
			      return BankAccount(parcel)
		    }

		    override fun newArray(size: Int): Array<BankAccount?> {
			      return arrayOfNulls(size)
		    }
	  }
}
