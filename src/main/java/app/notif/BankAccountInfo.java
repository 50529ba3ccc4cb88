/*
 * Holds one bank destination (account number, holder name and bank name) read from JSON under the
 * Gson keys shown and passed between Android components in a Parcel. Any field may be null, and
 * equality and hashing treat two nulls as equal. writeToParcel and the nested creator must keep
 * the order bankAccount, bankAccountName, bankName, or values land in the wrong fields.
 */
package app.notif;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import util.Concat;
import util.Suffix;

public final class BankAccountInfo implements Parcelable {

	/**
	 * Android finds this field by name when rebuilding instances, so it must stay public, static
	 * and named CREATOR.
	 */
	public static final Parcelable.Creator<BankAccountInfo> CREATOR =
		new BankAccountInfoCreator();

	@SerializedName("bankAccount")
	public final String bankAccount;

	@SerializedName("bankAccountName")
	public final String bankAccountName;

	@SerializedName("bankName")
	public final String bankName;

	/** The message screen's reads of the bank, the account number and its holder. */
	public final String bankName() {
		return this.bankName;
	}

	/**
	 * Returns the bankAccount field, whose JSON key differs from this accessor's name.
	 */
	public final String accountNumber() {
		return this.bankAccount;
	}

	public final String accountName() {
		return this.bankAccountName;
	}

	public BankAccountInfo(String bankAccount, String bankAccountName, String bankName) {
		this.bankAccount = bankAccount;
		this.bankAccountName = bankAccountName;
		this.bankName = bankName;
	}

	@Override
	public final int hashCode() {
		// Computes 961*a + 31*b + c from the three field hashes, with null counting as 0 and
		// overflow wrapping; bankAccount "1" (hash 49) with the other two null gives 49*31*31 =
		// 47089.
		String value = this.bankAccount;
		int bankNameHash = 0;
		int bankAccountHash = value != null ? value.hashCode() : 0;
		value = this.bankAccountName;
		int bankAccountNameHash = value != null ? value.hashCode() : 0;
		String bankName = this.bankName;
		if(bankName != null) {
			bankNameHash = bankName.hashCode();
		}

		return (bankAccountHash * 31 + bankAccountNameHash) * 31 + bankNameHash;
	}

	@Override
	public final String toString() {
		return Suffix.
			append(Concat.concat("To(bankAccount=", this.bankAccount, ", bankAccountName=", this.bankAccountName, ", bankName="), this.bankName, ")");
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// This write order is the Parcel format that createFromParcel reads back.
		out.writeString(this.bankAccount);
		out.writeString(this.bankAccountName);
		out.writeString(this.bankName);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof BankAccountInfo)) {
			return false;
		} else {
			BankAccountInfo that = (BankAccountInfo)other;
			// Intrinsics.areEqual is null-aware, so two null fields compare equal, which matches
			// hashCode counting null as 0.
			if(!Intrinsics.areEqual((Object)this.bankAccount, (Object)that.bankAccount)) {
				return false;
			} else if(!Intrinsics.areEqual((Object)this.bankAccountName, (Object)that.bankAccountName)) {
				return false;
			} else {
				return Intrinsics.areEqual((Object)this.bankName, (Object)that.bankName);
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final class BankAccountInfoCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// readString returns null where null was written, so null fields survive the round
			// trip.
			String bankAccount = parcel.readString();
			String bankAccountName = parcel.readString();
			String bankName = parcel.readString();
			return new BankAccountInfo(bankAccount, bankAccountName, bankName);
		}

		@Override
		public final Object[] newArray(int i) {
			return new BankAccountInfo[i];
		}
	}


}
