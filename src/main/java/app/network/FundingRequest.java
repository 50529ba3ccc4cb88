/*
 * Carries an investment funding request. Gson maps each field to the JSON key named in its
 * SerializedName, and Parcelable lets the same object move between Android components. The parcel
 * layout is reksadanaId, id, investAmount, type, promoCode, then an int flag followed by bankId
 * only when it is present, and createFromParcel reads in that same order. equals, hashCode and
 * toString cover all six fields. promoCode and bankId are mutable, so reassigning them changes an
 * instance's hash.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import o.HashAndStringSteps;
import o.HashAndParcelSteps;

@StabilityInferred(parameters = 0)
public final class FundingRequest implements Parcelable {
    /**
     * The JSON key comes from the annotation, so renaming a Java field here leaves the wire format
     * unchanged.
     */
    @SerializedName("reksadanaId")
    private final String reksadanaId;
    @SerializedName("id")
    public final int id;
    @SerializedName("investAmount")
    public final int investAmount;
    @SerializedName("type")
    public final String type;
    @SerializedName("promoCode")
    public String promoCode;
    @SerializedName("bankId")
    public Integer bankId;
    public static final Parcelable.Creator<FundingRequest> CREATOR = new FundingRequestCreator();

    @Override
    public final int hashCode() {
        // The fold order is reksadanaId, id, investAmount, type, promoCode, bankId. Null strings
        // and a null bankId contribute 0.
        String str = reksadanaId;
        int idHash = str == null ? 0 : str.hashCode();
        int withId = HashAndStringSteps.combineIntHash(id, idHash * 31);
        int withAmount = HashAndStringSteps.combineIntHash(investAmount, withId);
        int withType = HashAndParcelSteps.combineStringHash(type, withAmount);
        String promo = promoCode;
        int promoHash = promo == null ? 0 : promo.hashCode();
        Integer num = bankId;
        // With promoHash 0, withType 10 and bankId null, the result is (0 + 10) * 31 + 0 = 310.
        return ((promoHash + withType) * 31) + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = reksadanaId;
        int requestId = id;
        int amount = investAmount;
        String typeText = type;
        String promo = promoCode;
        Integer num = bankId;
        StringBuilder sb = new StringBuilder("FundingRequest(reksadanaId=");
        sb.append(str);
        sb.append(", id=");
        sb.append(requestId);
        sb.append(", investAmount=");
        sb.append(amount);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", promoCode=");
        sb.append(promo);
        sb.append(", bankId=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }

    public FundingRequest(String reksadanaId, int id, int investAmount, String type, String promoCode, Integer bankId) {
        // Only type is required to be non-null. reksadanaId, promoCode and bankId may all be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.reksadanaId = reksadanaId;
        this.id = id;
        this.investAmount = investAmount;
        this.type = type;
        this.promoCode = promoCode;
        this.bankId = bankId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(reksadanaId);
        parcel.writeInt(id);
        parcel.writeInt(investAmount);
        parcel.writeString(type);
        parcel.writeString(promoCode);
        Number number = bankId;
        // The flag is 0 for a null bankId; otherwise 1 is written and then the int. The creator
        // reads the flag before deciding whether to read another int.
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
        if (!(other instanceof FundingRequest)) {
            return false;
        }
        FundingRequest fundingRequest = (FundingRequest) other;
        if (!Intrinsics.areEqual((Object) reksadanaId, (Object) fundingRequest.reksadanaId)) {
            return false;
        }
        if (id != fundingRequest.id) {
            return false;
        }
        if (investAmount != fundingRequest.investAmount) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) type, (Object) fundingRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) promoCode, (Object) fundingRequest.promoCode)) {
            return false;
        }
        return Intrinsics.areEqual(bankId, fundingRequest.bankId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class FundingRequestCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new FundingRequest[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order because of left-to-right argument evaluation. If type
            // is read back as null, the constructor check throws.
            return new FundingRequest(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }
}
