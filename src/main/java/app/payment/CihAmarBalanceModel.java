/*
 * Holds an immutable snapshot of three flags and a long balance. It is parcelled in the order
 * register flag, balance, login flag, hide flag, with booleans stored as 1/0 ints. The nested
 * creator reads in that order but calls the primary constructor, whose parameters put the balance
 * first, so both orders must be kept in step. equals, hashCode and toString cover all four fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import o.HashUtils;

@StabilityInferred(parameters = 0)
public final class CihAmarBalanceModel implements Parcelable {
   public static final Creator<CihAmarBalanceModel> CREATOR = new CihAmarBalanceModelCreator();
   public final boolean isAmarRegister;
   public final long balanceValue;
   public final boolean isAmarLogin;
   public final boolean isHideCih;



   public static final class CihAmarBalanceModelCreator implements Parcelable.Creator {
      public Object[] newArray(int size) {
         return new CihAmarBalanceModel[size];
      }


      public CihAmarBalanceModel createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Any nonzero int reads as true, which matches writeToParcel's 1/0 encoding.
         boolean isAmarRegister = in.readInt() != 0;
         long balanceValue = in.readLong();
         boolean isAmarLogin = in.readInt() != 0;
         boolean isHideCih = in.readInt() != 0;
         // The arguments are reordered here to fit the constructor's balance-first signature.
         return new CihAmarBalanceModel(balanceValue, isAmarRegister, isAmarLogin, isHideCih);
      }
   }

   public CihAmarBalanceModel() {
      // Mask 15 sets bits 1, 2 and 4 (bit 8 is not checked), so every argument takes its default:
      // false, 0 and false, with isHideCih also false.
      this(false, 0L, false, 15);
   }

   public CihAmarBalanceModel(long balanceValue, boolean isAmarRegister, boolean isAmarLogin, boolean isHideCih) {
      this.isAmarRegister = isAmarRegister;
      this.balanceValue = balanceValue;
      this.isAmarLogin = isAmarLogin;
      this.isHideCih = isHideCih;
   }

   // Each bit set in mask replaces the matching argument with its default; isHideCih is always false.
   public CihAmarBalanceModel(boolean isAmarRegister, long balanceValue, boolean isAmarLogin, int mask) {
      // Bit 1 resets isAmarRegister, bit 2 resets balanceValue, and bit 4 resets isAmarLogin.
      // Example: mask 2 with a balance of 500 keeps both flags and sets the balance to 0.
      this((mask & 2) != 0 ? 0L : balanceValue, (mask & 1) != 0 ? false : isAmarRegister, (mask & 4) != 0 ? false : isAmarLogin, false);
   }

   @Override
   public final int hashCode() {
      // Booleans contribute 1 or 0, and the running result is multiplied by 31 between fields.
      int result = isAmarRegister ? 1 : 0;
      result = HashUtils.combineLongHash(balanceValue, result * 31);
      result = (result + (isAmarLogin ? 1 : 0)) * 31;
      return result + (isHideCih ? 1 : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CihAmarBalanceModel)) {
         return false;
      }
      CihAmarBalanceModel model = (CihAmarBalanceModel) other;
      if (isAmarRegister != model.isAmarRegister) {
         return false;
      }
      if (balanceValue != model.balanceValue) {
         return false;
      }
      if (isAmarLogin != model.isAmarLogin) {
         return false;
      }
      return isHideCih == model.isHideCih;
   }

   @Override
   public final String toString() {
      return new StringBuilder("CihAmarBalanceModel(isAmarRegister=").append(isAmarRegister).append(", balanceValue=")
            .append(balanceValue).append(", isAmarLogin=").append(isAmarLogin).append(", isHideCih=").append(isHideCih)
            .append(")").toString();
   }


   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Booleans are written as 1 or 0 ints.
      out.writeInt(this.isAmarRegister ? 1 : 0);
      out.writeLong(this.balanceValue);
      out.writeInt(this.isAmarLogin ? 1 : 0);
      out.writeInt(this.isHideCih ? 1 : 0);
   }
}
