/*
 * Holds one immutable bank account record (id, name, type, balance) and carries it across Android
 * Parcel boundaries. writeToParcel and the nested creator must use the same order: int id, string
 * name, int type, double balance.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;


@StabilityInferred(parameters = 0)
public final class BankAccount implements Parcelable {
    /**
     * The framework uses this to rebuild instances from a Parcel.
     */
    public static final Creator<BankAccount> CREATOR = new BankAccountCreator();

    public final int accountType;
    public final double balance;
    public final int bankId;
    public final String bankName;


    public static final class BankAccountCreator implements Parcelable.Creator {
        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }

        @Override
        public BankAccount createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Values are read in the exact order writeToParcel wrote them. Both ints share a type,
            // so swapping the two int reads would misplace values without any error.
            return new BankAccount(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readDouble()
            );
        }
    }

    public BankAccount(int bankId, String bankName, int accountType, double balance) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.bankId = bankId;
        this.bankName = bankName;
        this.accountType = accountType;
        this.balance = balance;
    }

    // Each bit set in mask replaces the matching argument with 0; the balance is always 0.
    public BankAccount(int bankId, String bankName, int accountType, int mask) {
        // For mask 5 (bits 1 and 4), both bankId and accountType become 0. Bit 2 is never checked,
        // so bankName always passes through unchanged.
        this((mask & 1) != 0 ? 0 : bankId, bankName, (mask & 4) != 0 ? 0 : accountType, 0.0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.bankId);
        out.writeString(this.bankName);
        out.writeInt(this.accountType);
        out.writeDouble(this.balance);
    }
}
