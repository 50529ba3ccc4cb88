/*
 * Holds 32 nullable profile fields that Gson maps to and from JSON using the keys in
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel
 * writes the fields in declaration order. ParcelCreator.createFromParcel reads them back in that
 * same order and passes them by position to the 32-argument constructor, so all three sequences
 * must stay aligned. Strings are written directly, while each Integer or Boolean is written as a
 * presence flag followed by its value. equals, hashCode and toString cover every field in the same
 * order and treat null as a value of its own.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class UpdateProfileRequest implements Parcelable {
    /**
     * Android looks up the creator through a static field that must be named CREATOR; without it,
     * reading this type back out of a Parcel fails at runtime.
     */
    public static final Parcelable.Creator<UpdateProfileRequest> CREATOR = new ParcelCreator();
    @SerializedName("bankAccountName")
    public String bankAccountName;
    @SerializedName("bankAccountNumber")
    public String bankAccountNumber;
    /**
     * Integer and Boolean fields are boxed so that null can mean "not set". In a parcel, null is a
     * single int 0 and a value is a 1 followed by the number, so null and 0 stay distinct after a
     * round trip.
     */
    @SerializedName("bankId")
    public Integer bankId;
    @SerializedName("dateOfBirth")
    public String dateOfBirth;
    @SerializedName("domicileAddress")
    public String domicileAddress;
    @SerializedName("domicileCityId")
    public Integer domicileCityId;
    @SerializedName("domicileDistrictId")
    public Integer domicileDistrictId;
    @SerializedName("domicilePostalCode")
    public String domicilePostalCode;
    @SerializedName("domicileProvinceId")
    public Integer domicileProvinceId;
    /**
     * This field has three states (null, true or false), and each survives parcelling because the
     * flag and the value are written separately.
     */
    @SerializedName("domicileSameWithKtp")
    public Boolean domicileSameWithKtp;
    @SerializedName("domicileSubDistrictId")
    public Integer domicileSubDistrictId;
    @SerializedName("hasKtp")
    public Boolean hasKtp;
    @SerializedName("hasNpwp")
    public Boolean hasNpwp;
    @SerializedName("ktpAddress")
    public String ktpAddress;
    @SerializedName("ktpCityId")
    public Integer ktpCityId;
    @SerializedName("ktpDistrictId")
    public Integer ktpDistrictId;
    @SerializedName("ktpFile")
    public String ktpFile;
    @SerializedName("ktpNumber")
    public String ktpNumber;
    @SerializedName("ktpPostalCode")
    public String ktpPostalCode;
    @SerializedName("ktpProvinceId")
    public Integer ktpProvinceId;
    @SerializedName("ktpSubDistrictId")
    public Integer ktpSubDistrictId;
    @SerializedName("loanType")
    public Integer loanType;
    @SerializedName("npwpFile")
    public String npwpFile;
    @SerializedName("npwpNumber")
    public String npwpNumber;
    @SerializedName("occupation")
    public String occupation;
    @SerializedName("placeOfBirth")
    public String placeOfBirth;
    @SerializedName("selfieFile")
    public String selfieFile;
    @SerializedName("dgtFile")
    public String dgtFile;
    @SerializedName("hasDgt")
    public Boolean hasDgt;
    @SerializedName("ktpExpDate")
    public String ktpExpDate;
    @SerializedName("dgtExpDate")
    public String dgtExpDate;
    @SerializedName("dgtNumber")
    public String dgtNumber;

    /**
     * A Parcel carries no field names, only a stream of ints and strings. Each write here must
     * match createFromParcel position for position: inserting, removing or reordering one write
     * shifts every later read and corrupts the rebuilt object. The flags argument is not used.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // i2 and i3 hold the 1 or 0 form of a Boolean just before it is written.
        int i2;
        int i3;
        // writeString encodes null itself, so String fields need no separate presence flag.
        parcel.writeString(this.bankAccountName);
        parcel.writeString(this.bankAccountNumber);
        Integer num = this.bankId;
        // For example, a null bankId writes [0] and bankId 7 writes [1, 7]. The reader consumes
        // one int in the first case and two in the second.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.domicileAddress);
        // Each of the two domicile ids that follow uses the same flag-then-value form, so each
        // takes one or two ints depending on null.
        Integer num2 = this.domicileCityId;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Integer num3 = this.domicileDistrictId;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
        parcel.writeString(this.domicilePostalCode);
        Integer num4 = this.domicileProvinceId;
        if (num4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num4.intValue());
        }
        // A present Boolean takes two ints, the flag 1 and then 1 for true or 0 for false, while
        // null takes only [0]. So false becomes [1, 0], true becomes [1, 1] and null becomes [0].
        Boolean bool = this.domicileSameWithKtp;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            if (bool.booleanValue()) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            parcel.writeInt(i3);
        }
        Integer num5 = this.domicileSubDistrictId;
        if (num5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num5.intValue());
        }
        Boolean bool2 = this.hasKtp;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            if (bool2.booleanValue()) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            parcel.writeInt(i2);
        }
        Boolean bool3 = this.hasNpwp;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.ktpAddress);
        Integer num6 = this.ktpCityId;
        if (num6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num6.intValue());
        }
        Integer num7 = this.ktpDistrictId;
        if (num7 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num7.intValue());
        }
        // These three Strings are read back by three consecutive readString calls at the same
        // position in createFromParcel.
        parcel.writeString(this.ktpFile);
        parcel.writeString(this.ktpNumber);
        parcel.writeString(this.ktpPostalCode);
        Integer num8 = this.ktpProvinceId;
        if (num8 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num8.intValue());
        }
        Integer num9 = this.ktpSubDistrictId;
        if (num9 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num9.intValue());
        }
        Integer num10 = this.loanType;
        if (num10 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num10.intValue());
        }
        parcel.writeString(this.npwpFile);
        parcel.writeString(this.npwpNumber);
        parcel.writeString(this.occupation);
        parcel.writeString(this.placeOfBirth);
        parcel.writeString(this.selfieFile);
        // dgtFile is a String, so it is written without a flag, just before the two-int encoding
        // of hasDgt.
        parcel.writeString(this.dgtFile);
        Boolean bool4 = this.hasDgt;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        }
        // These last three Strings end the record; the final three readString calls in
        // createFromParcel consume them.
        parcel.writeString(this.ktpExpDate);
        parcel.writeString(this.dgtExpDate);
        parcel.writeString(this.dgtNumber);
    }

    /**
     * Returning 0 says the written contents include no file descriptors, which matches
     * writeToParcel writing only ints and strings.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Folds every field in declaration order with multiplier 31, with a null field counting as 0.
     * It uses the same 32 fields that equals compares, so two equal objects always get the same
     * hash.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        int i12;
        int i13;
        int i14;
        // A null String contributes 0 rather than throwing, and the same pattern is used for every
        // field below.
        int hashCode = this.bankAccountName == null ? 0 : this.bankAccountName.hashCode();
        int hashCode2 = this.bankAccountNumber == null ? 0 : this.bankAccountNumber.hashCode();
        Integer num = this.bankId;
        if (num == null) {
            i = 0;
        } else {
            // Integer.hashCode is the int value itself, so bankId 7 contributes 7.
            i = num.hashCode();
        }
        int hashCode3 = this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode();
        int hashCode4 = this.domicileAddress == null ? 0 : this.domicileAddress.hashCode();
        Integer num2 = this.domicileCityId;
        if (num2 == null) {
            i2 = 0;
        } else {
            i2 = num2.hashCode();
        }
        Integer num3 = this.domicileDistrictId;
        if (num3 == null) {
            i3 = 0;
        } else {
            i3 = num3.hashCode();
        }
        int hashCode5 = this.domicilePostalCode == null ? 0 : this.domicilePostalCode.hashCode();
        Integer num4 = this.domicileProvinceId;
        if (num4 == null) {
            i4 = 0;
        } else {
            i4 = num4.hashCode();
        }
        // Boolean.hashCode is 1231 for true and 1237 for false, so a null Boolean, which
        // contributes 0, hashes differently from both.
        Boolean bool = this.domicileSameWithKtp;
        if (bool == null) {
            i5 = 0;
        } else {
            i5 = bool.hashCode();
        }
        Integer num5 = this.domicileSubDistrictId;
        if (num5 == null) {
            i6 = 0;
        } else {
            i6 = num5.hashCode();
        }
        Boolean bool2 = this.hasKtp;
        if (bool2 == null) {
            i7 = 0;
        } else {
            i7 = bool2.hashCode();
        }
        Boolean bool3 = this.hasNpwp;
        if (bool3 == null) {
            i8 = 0;
        } else {
            i8 = bool3.hashCode();
        }
        int hashCode6 = this.ktpAddress == null ? 0 : this.ktpAddress.hashCode();
        Integer num6 = this.ktpCityId;
        if (num6 == null) {
            i9 = 0;
        } else {
            i9 = num6.hashCode();
        }
        Integer num7 = this.ktpDistrictId;
        if (num7 == null) {
            i10 = 0;
        } else {
            i10 = num7.hashCode();
        }
        int hashCode7 = this.ktpFile == null ? 0 : this.ktpFile.hashCode();
        int hashCode8 = this.ktpNumber == null ? 0 : this.ktpNumber.hashCode();
        int hashCode9 = this.ktpPostalCode == null ? 0 : this.ktpPostalCode.hashCode();
        Integer num8 = this.ktpProvinceId;
        if (num8 == null) {
            i11 = 0;
        } else {
            i11 = num8.hashCode();
        }
        Integer num9 = this.ktpSubDistrictId;
        if (num9 == null) {
            i12 = 0;
        } else {
            i12 = num9.hashCode();
        }
        Integer num10 = this.loanType;
        if (num10 == null) {
            i13 = 0;
        } else {
            i13 = num10.hashCode();
        }
        int hashCode10 = this.npwpFile == null ? 0 : this.npwpFile.hashCode();
        int hashCode11 = this.npwpNumber == null ? 0 : this.npwpNumber.hashCode();
        int hashCode12 = this.occupation == null ? 0 : this.occupation.hashCode();
        int hashCode13 = this.placeOfBirth == null ? 0 : this.placeOfBirth.hashCode();
        int hashCode14 = this.selfieFile == null ? 0 : this.selfieFile.hashCode();
        int hashCode15 = this.dgtFile == null ? 0 : this.dgtFile.hashCode();
        Boolean bool4 = this.hasDgt;
        if (bool4 == null) {
            i14 = 0;
        } else {
            i14 = bool4.hashCode();
        }
        int hashCode16 = this.ktpExpDate == null ? 0 : this.ktpExpDate.hashCode();
        int hashCode17 = this.dgtExpDate == null ? 0 : this.dgtExpDate.hashCode();
        int hashCode18 = this.dgtNumber == null ? 0 : this.dgtNumber.hashCode();
        // The int arithmetic wraps silently on overflow. The first field ends up multiplied by 31
        // thirty-one times and the last field not at all. For example, if every field is null
        // except hasDgt = true, the result is 1231 × 31³ = 36,672,721, because hasDgt is followed
        // by three more fields. If every field is null, the result is 0.
        return ((((((((((((((((((((((((((((((hashCode * 31 + hashCode2) * 31 + i) * 31 + hashCode3) * 31 + hashCode4) * 31 + i2) * 31 + i3) * 31 + hashCode5) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + hashCode6) * 31 + i9) * 31 + i10) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + i11) * 31 + i12) * 31 + i13) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31 + i14) * 31 + hashCode16) * 31 + hashCode17) * 31 + hashCode18;
    }

    /**
     * Prints every field as name=value in declaration order inside "UpdateProfileRequest(...)".
     * StringBuilder.append prints a null field as "null", so unset fields still appear.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateProfileRequest(bankAccountName=");
        sb.append(this.bankAccountName);
        sb.append(", bankAccountNumber=");
        sb.append(this.bankAccountNumber);
        sb.append(", bankId=");
        sb.append(this.bankId);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", domicileAddress=");
        sb.append(this.domicileAddress);
        sb.append(", domicileCityId=");
        sb.append(this.domicileCityId);
        sb.append(", domicileDistrictId=");
        sb.append(this.domicileDistrictId);
        sb.append(", domicilePostalCode=");
        sb.append(this.domicilePostalCode);
        sb.append(", domicileProvinceId=");
        sb.append(this.domicileProvinceId);
        sb.append(", domicileSameWithKtp=");
        sb.append(this.domicileSameWithKtp);
        sb.append(", domicileSubDistrictId=");
        sb.append(this.domicileSubDistrictId);
        sb.append(", hasKtp=");
        sb.append(this.hasKtp);
        sb.append(", hasNpwp=");
        sb.append(this.hasNpwp);
        sb.append(", ktpAddress=");
        sb.append(this.ktpAddress);
        sb.append(", ktpCityId=");
        sb.append(this.ktpCityId);
        sb.append(", ktpDistrictId=");
        sb.append(this.ktpDistrictId);
        sb.append(", ktpFile=");
        sb.append(this.ktpFile);
        sb.append(", ktpNumber=");
        sb.append(this.ktpNumber);
        sb.append(", ktpPostalCode=");
        sb.append(this.ktpPostalCode);
        sb.append(", ktpProvinceId=");
        sb.append(this.ktpProvinceId);
        sb.append(", ktpSubDistrictId=");
        sb.append(this.ktpSubDistrictId);
        sb.append(", loanType=");
        sb.append(this.loanType);
        sb.append(", npwpFile=");
        sb.append(this.npwpFile);
        sb.append(", npwpNumber=");
        sb.append(this.npwpNumber);
        sb.append(", occupation=");
        sb.append(this.occupation);
        sb.append(", placeOfBirth=");
        sb.append(this.placeOfBirth);
        sb.append(", selfieFile=");
        sb.append(this.selfieFile);
        sb.append(", dgtFile=");
        sb.append(this.dgtFile);
        sb.append(", hasDgt=");
        sb.append(this.hasDgt);
        sb.append(", ktpExpDate=");
        sb.append(this.ktpExpDate);
        sb.append(", dgtExpDate=");
        sb.append(this.dgtExpDate);
        sb.append(", dgtNumber=");
        sb.append(this.dgtNumber);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Two requests are equal only when all 32 fields match, with null matching only null.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without checking any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(obj instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest updateProfileRequest = (UpdateProfileRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. The || chain stops at the first field that differs, and it covers the same fields
        // hashCode combines.
        if (!Intrinsics.areEqual((Object) this.bankAccountName, (Object) updateProfileRequest.bankAccountName) || !Intrinsics.areEqual((Object) this.bankAccountNumber, (Object) updateProfileRequest.bankAccountNumber) || !Intrinsics.areEqual(this.bankId, updateProfileRequest.bankId) || !Intrinsics.areEqual((Object) this.dateOfBirth, (Object) updateProfileRequest.dateOfBirth) || !Intrinsics.areEqual((Object) this.domicileAddress, (Object) updateProfileRequest.domicileAddress) || !Intrinsics.areEqual(this.domicileCityId, updateProfileRequest.domicileCityId) || !Intrinsics.areEqual(this.domicileDistrictId, updateProfileRequest.domicileDistrictId) || !Intrinsics.areEqual((Object) this.domicilePostalCode, (Object) updateProfileRequest.domicilePostalCode) || !Intrinsics.areEqual(this.domicileProvinceId, updateProfileRequest.domicileProvinceId) || !Intrinsics.areEqual(this.domicileSameWithKtp, updateProfileRequest.domicileSameWithKtp) || !Intrinsics.areEqual(this.domicileSubDistrictId, updateProfileRequest.domicileSubDistrictId) || !Intrinsics.areEqual(this.hasKtp, updateProfileRequest.hasKtp) || !Intrinsics.areEqual(this.hasNpwp, updateProfileRequest.hasNpwp) || !Intrinsics.areEqual((Object) this.ktpAddress, (Object) updateProfileRequest.ktpAddress) || !Intrinsics.areEqual(this.ktpCityId, updateProfileRequest.ktpCityId) || !Intrinsics.areEqual(this.ktpDistrictId, updateProfileRequest.ktpDistrictId) || !Intrinsics.areEqual((Object) this.ktpFile, (Object) updateProfileRequest.ktpFile) || !Intrinsics.areEqual((Object) this.ktpNumber, (Object) updateProfileRequest.ktpNumber) || !Intrinsics.areEqual((Object) this.ktpPostalCode, (Object) updateProfileRequest.ktpPostalCode) || !Intrinsics.areEqual(this.ktpProvinceId, updateProfileRequest.ktpProvinceId) || !Intrinsics.areEqual(this.ktpSubDistrictId, updateProfileRequest.ktpSubDistrictId) || !Intrinsics.areEqual(this.loanType, updateProfileRequest.loanType) || !Intrinsics.areEqual((Object) this.npwpFile, (Object) updateProfileRequest.npwpFile) || !Intrinsics.areEqual((Object) this.npwpNumber, (Object) updateProfileRequest.npwpNumber) || !Intrinsics.areEqual((Object) this.occupation, (Object) updateProfileRequest.occupation) || !Intrinsics.areEqual((Object) this.placeOfBirth, (Object) updateProfileRequest.placeOfBirth) || !Intrinsics.areEqual((Object) this.selfieFile, (Object) updateProfileRequest.selfieFile) || !Intrinsics.areEqual((Object) this.dgtFile, (Object) updateProfileRequest.dgtFile) || !Intrinsics.areEqual(this.hasDgt, updateProfileRequest.hasDgt) || !Intrinsics.areEqual((Object) this.ktpExpDate, (Object) updateProfileRequest.ktpExpDate) || !Intrinsics.areEqual((Object) this.dgtExpDate, (Object) updateProfileRequest.dgtExpDate) || !Intrinsics.areEqual((Object) this.dgtNumber, (Object) updateProfileRequest.dgtNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Takes all 32 values by position in declaration order, and any of them may be null. Many
     * neighbouring parameters share a type, so two Strings or two Integers in swapped places still
     * compile. Callers, createFromParcel among them, must therefore match the positions exactly.
     */
    public UpdateProfileRequest(String str, String str2, Integer num, String str3, String str4, Integer num2, Integer num3, String str5, Integer num4, Boolean bool, Integer num5, Boolean bool2, Boolean bool3, String str6, Integer num6, Integer num7, String str7, String str8, String str9, Integer num8, Integer num9, Integer num10, String str10, String str11, String str12, String str13, String str14, String str15, Boolean bool4, String str16, String str17, String str18) {
        this.bankAccountName = str;
        this.bankAccountNumber = str2;
        this.bankId = num;
        this.dateOfBirth = str3;
        this.domicileAddress = str4;
        this.domicileCityId = num2;
        this.domicileDistrictId = num3;
        this.domicilePostalCode = str5;
        this.domicileProvinceId = num4;
        this.domicileSameWithKtp = bool;
        this.domicileSubDistrictId = num5;
        this.hasKtp = bool2;
        this.hasNpwp = bool3;
        this.ktpAddress = str6;
        this.ktpCityId = num6;
        this.ktpDistrictId = num7;
        this.ktpFile = str7;
        this.ktpNumber = str8;
        this.ktpPostalCode = str9;
        this.ktpProvinceId = num8;
        this.ktpSubDistrictId = num9;
        this.loanType = num10;
        this.npwpFile = str10;
        this.npwpNumber = str11;
        this.occupation = str12;
        this.placeOfBirth = str13;
        this.selfieFile = str14;
        this.dgtFile = str15;
        this.hasDgt = bool4;
        this.ktpExpDate = str16;
        this.dgtExpDate = str17;
        this.dgtNumber = str18;
    }

    /**
     * Rebuilds instances from the stream that writeToParcel produced. Android reaches it through
     * the CREATOR field.
     */
    public static final class ParcelCreator implements Parcelable.Creator<UpdateProfileRequest> {
        /**
         * Returns an array of length i whose slots are all null, for use when a Parcel reads back
         * an array of this type.
         */
        @Override
        public final UpdateProfileRequest[] newArray(int i) {
            return new UpdateProfileRequest[i];
        }

        @Override
        public final UpdateProfileRequest createFromParcel(Parcel parcel) {
            // each nullable Integer or Boolean is preceded by a presence flag
            String str = parcel.readString();
            String str2 = parcel.readString();
            // Only a flag of 0 yields null; any other flag counts as present. Because of the
            // conditional, the second readInt runs only when the value is present, so a null
            // consumes exactly the one int the writer wrote.
            Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            Integer num2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer num3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String str5 = parcel.readString();
            Integer num4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Any nonzero value int reads back as true, so true written as 1 returns true and
            // false written as 0 returns false.
            Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Integer num5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Boolean bool2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean bool3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String str6 = parcel.readString();
            Integer num6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer num7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String str7 = parcel.readString();
            String str8 = parcel.readString();
            String str9 = parcel.readString();
            Integer num8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer num9 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer num10 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String str10 = parcel.readString();
            String str11 = parcel.readString();
            String str12 = parcel.readString();
            String str13 = parcel.readString();
            String str14 = parcel.readString();
            String str15 = parcel.readString();
            // hasDgt is read between dgtFile and ktpExpDate, the same place writeToParcel puts it.
            Boolean bool4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String str16 = parcel.readString();
            String str17 = parcel.readString();
            String str18 = parcel.readString();
            // All values are read into locals before construction, so the object is built only
            // after the whole record has been consumed. The arguments are passed in the
            // constructor's positional order.
            return new UpdateProfileRequest(str, str2, num, str3, str4, num2, num3, str5, num4, bool, num5, bool2, bool3, str6, num6, num7, str7, str8, str9, num8, num9, num10, str10, str11, str12, str13, str14, str15, bool4, str16, str17, str18);
        }
    }
}
