/*
 * Holds mutable, possibly incomplete bank details that Gson fills by the serialized names and that
 * travel through Parcels. Any field may be null, and isComplete checks all of them. The bank id is
 * parcelled with a leading 1/0 presence flag so a null Integer survives the round trip, while the
 * strings rely on Parcel's own null handling. equals and hashCode compare all three fields in a
 * null-aware way.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import o.Util;

@StabilityInferred(parameters = 0)
public final class BankInfoModel implements Parcelable {
    public static final Creator<BankInfoModel> CREATOR = new BankInfoModelCreator();

    @SerializedName("bankAccountName")
    public String bankAccountName;

    @SerializedName("bankAccountNumber")
    public String bankAccountNumber;

    /**
     * The field is boxed so that null can mean no bank chosen; writeToParcel and the creator
     * encode that case with a flag.
     */
    @SerializedName("bank")
    public Integer bank;


    public static final class BankInfoModelCreator implements Parcelable.Creator {
        @Override
        public BankInfoModel[] newArray(int size) {
            return new BankInfoModel[size];
        }

        @Override
        public BankInfoModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The presence flag is read first: 0 gives null without reading a value, and otherwise
            // the next int is the bank id. The order must stay flag, id, name, number.
            return new BankInfoModel(
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()),
                    in.readString(),
                    in.readString()
            );
        }
    }

    public BankInfoModel(Integer bank, String bankAccountName, String bankAccountNumber) {
        this.bank = bank;
        this.bankAccountName = bankAccountName;
        this.bankAccountNumber = bankAccountNumber;
    }

    public BankInfoModel() {
        // All fields start null, so isComplete returns false for an instance built this way.
        this(null, null, null);
    }

    // True when the bank is set and both account name and number are non-empty.
    public final boolean isComplete() {
        // Example: bank 3 with name "A" and number "" gives false because the number is empty.
        return bank != null
                && bankAccountName != null && bankAccountName.length() != 0
                && bankAccountNumber != null && bankAccountNumber.length() != 0;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, so hashCode stays consistent with the null-aware equals.
        int result = bank == null ? 0 : bank.hashCode();
        result = result * 31 + (bankAccountName == null ? 0 : bankAccountName.hashCode());
        return result * 31 + (bankAccountNumber != null ? bankAccountNumber.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankInfoModel)) {
            return false;
        }
        BankInfoModel model = (BankInfoModel) other;
        if (!Intrinsics.areEqual(bank, model.bank)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) bankAccountName, (Object) model.bankAccountName)) {
            return false;
        }
        return Intrinsics.areEqual((Object) bankAccountNumber, (Object) model.bankAccountNumber);
    }

    @Override
    public final String toString() {
        return Util.appendStringAndBuild(new StringBuilder("BankInfoModel(bank=").append(bank)
                .append(", bankAccountName=").append(bankAccountName).append(", bankAccountNumber="), bankAccountNumber, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.bank;
        if (num == null) {
            // A null bank writes only the 0 flag, and the reader then skips reading a value.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.bankAccountName);
        out.writeString(this.bankAccountNumber);
    }
}
