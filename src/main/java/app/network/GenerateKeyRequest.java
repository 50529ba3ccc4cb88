/*
 * Holds a loan id, a long amount and an optional promo code for a key-generation request. Gson
 * uses the keys loanId, amount and promo, and the Parcelable layout is loanId, amount, promo. The
 * constructor takes amount before loanId, while the parcel stores loanId first. createFromParcel
 * therefore reads into locals and reorders them when it calls the constructor.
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
public final class GenerateKeyRequest implements Parcelable {
    @SerializedName("loanId")
    private final String loanId;
    @SerializedName("amount")
    private final long amount;
    @SerializedName("promo")
    private final String promo;
    public static final Parcelable.Creator<GenerateKeyRequest> CREATOR = new KeyAmarRequestCreator();

    @Override
    public final int hashCode() {
        // The constructor check guarantees loanId is non-null, so it is hashed directly. promo may
        // be null and then adds 0.
        int hashCode = loanId.hashCode();
        int withAmount = HashAndParcelSteps.combineLongHash(amount, hashCode * 31);
        String str = promo;
        return withAmount + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String id = loanId;
        long value = amount;
        String promoText = promo;
        StringBuilder sb = new StringBuilder("KeyAmarRequest(loanId=");
        sb.append(id);
        sb.append(", amount=");
        sb.append(value);
        // The builder, the last label, promo and the closing text go to appendLastField, and its
        // result is the returned string.
        return HashAndStringSteps.appendLastField(sb, ", promo=", promoText, ")");
    }

    public GenerateKeyRequest(long amount, String loanId, String promo) {
        // Only loanId is checked. promo may be null, and amount is a primitive.
        Intrinsics.checkNotNullParameter(loanId, "loanId");
        this.loanId = loanId;
        this.amount = amount;
        this.promo = promo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(loanId);
        parcel.writeLong(amount);
        parcel.writeString(promo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerateKeyRequest)) {
            return false;
        }
        GenerateKeyRequest generateKeyRequest = (GenerateKeyRequest) other;
        if (!Intrinsics.areEqual((Object) loanId, (Object) generateKeyRequest.loanId)) {
            return false;
        }
        if (amount != generateKeyRequest.amount) {
            return false;
        }
        return Intrinsics.areEqual((Object) promo, (Object) generateKeyRequest.promo);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class KeyAmarRequestCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new GenerateKeyRequest[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order, and the locals are then passed as (amount, loanId,
            // promo) to match the constructor. If loanId is read back as null, the constructor
            // check throws.
            String loanId = parcel.readString();
            long amount = parcel.readLong();
            String promo = parcel.readString();
            return new GenerateKeyRequest(amount, loanId, promo);
        }
    }
}
