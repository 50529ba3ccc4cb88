/*
 * Holds one payment option's display and balance data and passes it between Android components as
 * a Parcelable. writeToParcel and the nested creator's createFromParcel must keep the same field
 * order: reksadanaId, imageIcon, title, a presence flag plus amount, lastUpdate, type, minBalance,
 * then a presence flag plus bankId. equals, hashCode and toString all cover the same eight fields.
 * The second constructor fills skipped arguments from a bit mask and then delegates to the full
 * constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import o.HashAndStringSteps;
import o.HashAndParcelSteps;

@StabilityInferred(parameters = 0)
public final class PaymentMethodModel implements Parcelable {
    public final int imageIcon;
    /**
     * Private and read through getReksadanaId. Null is allowed: hashCode counts it as 0 and the
     * parcel carries it as a null string.
     */
    private String reksadanaId;
    public final String title;
    public final Double amount;
    public final String lastUpdate;
    public final String type;
    /**
     * equals compares this with Double.compare, so 0.0 and -0.0 count as different and NaN equals
     * NaN. Double.hashCode keeps hashCode consistent with that.
     */
    private double minBalance;
    public final Integer bankId;
    public final String getReksadanaId() {
        return reksadanaId;
    }

    public final double getMinBalance() {
        return minBalance;
    }

    /**
     * The Android framework reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaymentMethodModel> CREATOR = new PaymentMethodModelCreator();

    @Override
    public final int hashCode() {
        // Fields are folded in the order reksadanaId, imageIcon, title, amount, lastUpdate, type,
        // minBalance, bankId. The running value is multiplied by 31 between steps, and a null
        // field contributes 0. The combine helpers receive the running value already multiplied.
        String id = reksadanaId;
        int idHash = id == null ? 0 : id.hashCode();
        int iconHash = HashAndStringSteps.combineIntHash(imageIcon, idHash * 31);
        int titleHash = HashAndParcelSteps.combineStringHash(title, iconHash);
        Double d = amount;
        int amountHash = d == null ? 0 : d.hashCode();
        String update = lastUpdate;
        int updateHash = update == null ? 0 : update.hashCode();
        // With amountHash 0, titleHash 5 and updateHash 0, the value handed on with type is ((0 +
        // 5) * 31 + 0) * 31 = 4805.
        int typeHash = HashAndParcelSteps.combineStringHash(type, (((amountHash + titleHash) * 31) + updateHash) * 31);
        int balanceHash = Double.hashCode(minBalance);
        Integer num = bankId;
        // balanceHash is added to the running value before the last multiplication. bankId then
        // adds its hash, or 0 when it is null.
        return ((balanceHash + typeHash) * 31) + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // "out" is only the parameter name shown in the exception Kotlin's check throws when
        // parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(reksadanaId);
        parcel.writeInt(imageIcon);
        parcel.writeString(title);
        Double d = amount;
        // The nullable Double is written as an int flag: 0 alone for null, or 1 followed by the
        // double. createFromParcel reads this flag to know whether a double follows.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        parcel.writeString(lastUpdate);
        parcel.writeString(type);
        parcel.writeDouble(minBalance);
        Number number = bankId;
        // bankId uses the same 0/1 flag scheme and is written last, matching the final read in the
        // creator.
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodModel)) {
            return false;
        }
        PaymentMethodModel paymentMethodModel = (PaymentMethodModel) other;
        String id = reksadanaId;
        String otherId = paymentMethodModel.reksadanaId;
        if (!Intrinsics.areEqual((Object) id, (Object) otherId)) {
            return false;
        }
        if (imageIcon != paymentMethodModel.imageIcon) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) title, (Object) paymentMethodModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, paymentMethodModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) lastUpdate, (Object) paymentMethodModel.lastUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) type, (Object) paymentMethodModel.type)) {
            return false;
        }
        // All the reference fields above go through null-safe areEqual. minBalance is a primitive,
        // so it needs a numeric compare.
        if (Double.compare(minBalance, paymentMethodModel.minBalance) != 0) {
            return false;
        }
        return Intrinsics.areEqual(bankId, paymentMethodModel.bankId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String id = reksadanaId;
        int icon = imageIcon;
        String titleText = title;
        Double d = amount;
        String update = lastUpdate;
        String typeText = type;
        double balance = minBalance;
        Integer num = bankId;
        StringBuilder sb = new StringBuilder("PaymentMethodModel(reksadanaId=");
        sb.append(id);
        sb.append(", imageIcon=");
        sb.append(icon);
        sb.append(", title=");
        sb.append(titleText);
        sb.append(", amount=");
        sb.append(d);
        sb.append(", lastUpdate=");
        sb.append(update);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", minBalance=");
        sb.append(balance);
        sb.append(", bankId=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }

    /**
     * title and type must be non-null, and the checks throw before any field is assigned. The
     * other reference arguments may be null.
     */
    public PaymentMethodModel(String reksadanaId, int imageIcon, String title, Double amount, String lastUpdate, String type, double minBalance, Integer bankId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.reksadanaId = reksadanaId;
        this.imageIcon = imageIcon;
        this.title = title;
        this.amount = amount;
        this.lastUpdate = lastUpdate;
        this.type = type;
        this.minBalance = minBalance;
        this.bankId = bankId;
    }

    // Bits set in defaults mark the arguments replaced by their default values.
    public PaymentMethodModel(int imageIcon, String title, Double amount, String lastUpdate, String type, Integer bankId, int defaults) {
        // Bit 1 picks "" over null for reksadanaId, bit 8 sets amount to 0.0, bits 16 and 32 set
        // lastUpdate and type to "", and bit 128 sets bankId to null. minBalance is always 0.0.
        // For example, defaults = 8 | 128 = 136 with amount 5.0 gives amount 0.0, bankId null and
        // reksadanaId null.
        this((defaults & 1) != 0 ? "" : null, imageIcon, title, (defaults & 8) != 0 ? Double.valueOf(0.0) : amount, (defaults & 16) != 0 ? "" : lastUpdate, (defaults & 32) != 0 ? "" : type, 0.0d, (defaults & 128) != 0 ? null : bankId);
    }

    public static final class PaymentMethodModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            // The array comes back filled with nulls for the framework to populate.
            return new PaymentMethodModel[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Double d;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String reksadanaId = parcel.readString();
            int imageIcon = parcel.readInt();
            String title = parcel.readString();
            // A flag of 0 means amount was null when written. Any other value means a double
            // follows.
            if (parcel.readInt() == 0) {
                d = null;
            } else {
                d = Double.valueOf(parcel.readDouble());
            }
            // Java evaluates arguments left to right, so the inline reads of lastUpdate, type,
            // minBalance and the bankId flag still follow the write order. If title or type is
            // read back as null, the constructor's check throws.
            return new PaymentMethodModel(reksadanaId, imageIcon, title, d, parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }
}
