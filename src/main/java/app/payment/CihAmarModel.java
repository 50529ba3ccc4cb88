/*
 * Holds an immutable contact and registration record: four non-null strings, a register flag and
 * an int isWni value. It is parcelled as email, identifier, phone, id card, the flag as 1/0, then
 * isWni. The creator reads in the same order and passes the values straight into the six-argument
 * constructor, whose null checks reject any string the Parcel returns as null. The no-arg and byte
 * constructors give an empty record with isWni set to 1. equals, hashCode and toString cover all
 * six fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import o.HashUtils;
import o.Util;

@StabilityInferred(parameters = 0)
public final class CihAmarModel implements Parcelable {
    public static final Creator<CihAmarModel> CREATOR = new CihAmarModelCreator();

    /**
     * This is an int, not a boolean, despite the prefix; the default record stores 1.
     */
    public final int isWni;

    public final String email;

    public final String identifier;

    public final String phoneNumber;

    public final String idCardNumber;

    public final boolean isAmarRegister;

    public static final class CihAmarModelCreator implements Parcelable.Creator {
        @Override
        public CihAmarModel[] newArray(int size) {
            return new CihAmarModel[size];
        }

        @Override
        public CihAmarModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The arguments follow the constructor's parameter order exactly, so no reordering is
            // needed. isWni is read last.
            return new CihAmarModel(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    in.readInt()
            );
        }
    }

    public CihAmarModel() {
        // The defaults are defined in the byte overload.
        this((byte) 0);
    }

    public CihAmarModel(String email, String identifier, String phoneNumber, String idCardNumber, boolean isAmarRegister, int isWni) {
        // Each check rejects null, so a Parcel carrying a null string fails while the object is
        // being created.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        this.email = email;
        this.identifier = identifier;
        this.phoneNumber = phoneNumber;
        this.idCardNumber = idCardNumber;
        this.isAmarRegister = isAmarRegister;
        this.isWni = isWni;
    }

    public CihAmarModel(byte unused) {
        // Empty strings rather than null satisfy the constructor's checks. isWni defaults to 1 and
        // the register flag to false.
        this("", "", "", "", false, 1);
    }

    @Override
    public final int hashCode() {
        // email.hashCode() is called directly with no null branch, because the constructor forbids
        // null strings.
        int result = email.hashCode();
        result = HashUtils.combineStringHash(identifier, result * 31);
        result = HashUtils.combineStringHash(phoneNumber, result);
        result = HashUtils.combineStringHash(idCardNumber, result);
        // The register flag adds 1 or 0 before the multiply by 31, and then isWni's hash is added
        // last.
        return Integer.hashCode(isWni) + (result + (isAmarRegister ? 1 : 0)) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CihAmarModel)) {
            return false;
        }
        CihAmarModel model = (CihAmarModel) other;
        // Strings are compared by value through Intrinsics.areEqual.
        if (!Intrinsics.areEqual((Object) email, (Object) model.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) identifier, (Object) model.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) phoneNumber, (Object) model.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) idCardNumber, (Object) model.idCardNumber)) {
            return false;
        }
        if (isAmarRegister != model.isAmarRegister) {
            return false;
        }
        return isWni == model.isWni;
    }

    @Override
    public final String toString() {
        return Util.appendStringAndBuild(new StringBuilder("CihAmarModel(email=")
                .append(email).append(", identifier=").append(identifier).append(", phoneNumber=")
                .append(phoneNumber).append(", idCardNumber=").append(idCardNumber).append(", isAmarRegister=").append(isAmarRegister)
                .append(", isWni="), isWni, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.email);
        out.writeString(this.identifier);
        out.writeString(this.phoneNumber);
        out.writeString(this.idCardNumber);
        out.writeInt(this.isAmarRegister ? 1 : 0);
        out.writeInt(this.isWni);
    }
}
