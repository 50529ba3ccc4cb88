/*
 * Holds extra registration details, twenty strings and two nullable Integer city fields, as public
 * mutable fields that Gson maps to JSON keys and that Android moves between components as a
 * Parcelable. Any field may be null, and each member handles null as an ordinary value: hashCode
 * counts it as 0, equals uses null-safe checks, and the parcel encoding writes a presence flag
 * before each Integer. writeToParcel and the nested creator must list the fields in the same
 * order, because the parcel carries only a sequence of values and no names. The no-argument and
 * byte constructors give an object with every field null, which callers can then fill field by
 * field.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;


@StabilityInferred(parameters = 0)
public final class RegisterAdditionalDataRequest implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RegisterAdditionalDataRequest> CREATOR = new RegisterAdditionalDataRequestCreator();

    /**
     * The fields are neither final nor validated, so any of them may be null or may change after
     * construction; the key in each annotation, not the Java name, is what appears in the JSON.
     */
    @SerializedName(value = "religion")
    public String religion;

    @SerializedName(value = "education")
    public String education;

    @SerializedName(value = "occupation")
    public String occupation;

    @SerializedName(value = "marital")
    public String marital;

    @SerializedName(value = "incomeSource")
    public String incomeSource;

    @SerializedName(value = "income")
    public String income;

    @SerializedName(value = "investmentObjective")
    public String investmentObjective;

    @SerializedName(value = "userSignature")
    public String userSignature;

    @SerializedName(value = "selfiektpFile")
    public String selfiektpFile;

    @SerializedName(value = "officeAddress")
    public String officeAddress;

    /**
     * officeCity is an Integer rather than an int so that an unset city can stay null; the parcel
     * code has to encode that null explicitly, because Parcel.writeInt takes only a primitive.
     */
    @SerializedName(value = "officeCity")
    public Integer officeCity;

    @SerializedName(value = "officePostalCode")
    public String officePostalCode;

    @SerializedName(value = "officePhoneNumber")
    public String officePhoneNumber;

    @SerializedName(value = "correspondence")
    public String correspondence;

    @SerializedName(value = "phoneNumber")
    public String phoneNumber;

    @SerializedName(value = "maidenMotherName")
    public String maidenMotherName;

    @SerializedName(value = "spouseName")
    public String spouseName;

    @SerializedName(value = "workplaceName")
    public String workplaceName;

    @SerializedName(value = "workField")
    public String workField;

    @SerializedName(value = "workplaceAddress")
    public String workplaceAddress;

    /**
     * Uses the same nullable Integer handling as officeCity, with its own presence flag in the
     * parcel.
     */
    @SerializedName(value = "workplaceCity")
    public Integer workplaceCity;

    @SerializedName(value = "jobtitle")
    public String jobtitle;

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public RegisterAdditionalDataRequest() {
        // The byte value is never read; it only routes this call to the all-null constructor.
        this((byte) 0);
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier chain in declaration order: each step adds the field's hash,
        // or 0 for null, then multiplies the running total by 31, and the last field, jobtitle, is
        // added without a final multiply.
        String str = this.religion;
        int i = 0;
        // For example, with every field null except jobtitle, each running total stays 0 and the
        // result is jobtitle.hashCode(); with every field null, the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.education;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.occupation;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.marital;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.incomeSource;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.income;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.investmentObjective;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.userSignature;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.selfiektpFile;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.officeAddress;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        // Integer.hashCode returns the wrapped value, so an officeCity of 7 adds 7 at this step
        // before the multiply.
        Integer num = this.officeCity;
        int hashCode11 = (hashCode10 + (num == null ? 0 : num.hashCode())) * 31;
        String str11 = this.officePostalCode;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.officePhoneNumber;
        int hashCode13 = (hashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.correspondence;
        int hashCode14 = (hashCode13 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.phoneNumber;
        int hashCode15 = (hashCode14 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.maidenMotherName;
        int hashCode16 = (hashCode15 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.spouseName;
        int hashCode17 = (hashCode16 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.workplaceName;
        int hashCode18 = (hashCode17 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.workField;
        int hashCode19 = (hashCode18 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.workplaceAddress;
        int hashCode20 = (hashCode19 + (str19 == null ? 0 : str19.hashCode())) * 31;
        Integer num2 = this.workplaceCity;
        int hashCode21 = (hashCode20 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str20 = this.jobtitle;
        // i starts at 0 from its declaration above, so a null jobtitle adds nothing.
        if (str20 != null) {
            i = str20.hashCode();
        }
        return hashCode21 + i;
    }

    @Override
    public final String toString() {
        // Copies each field into a local, then joins all twenty-two in declaration order as
        // name=value pairs; a null field prints as the text null.
        String str = this.religion;
        String str2 = this.education;
        String str3 = this.occupation;
        String str4 = this.marital;
        String str5 = this.incomeSource;
        String str6 = this.income;
        String str7 = this.investmentObjective;
        String str8 = this.userSignature;
        String str9 = this.selfiektpFile;
        String str10 = this.officeAddress;
        Integer num = this.officeCity;
        String str11 = this.officePostalCode;
        String str12 = this.officePhoneNumber;
        String str13 = this.correspondence;
        String str14 = this.phoneNumber;
        String str15 = this.maidenMotherName;
        String str16 = this.spouseName;
        String str17 = this.workplaceName;
        String str18 = this.workField;
        String str19 = this.workplaceAddress;
        Integer num2 = this.workplaceCity;
        String str20 = this.jobtitle;
        return "RegisterAdditionalDataRequest(religion=" + str + ", education=" + str2 + ", occupation=" + str3 + ", marital=" + str4 + ", incomeSource=" + str5 + ", income=" + str6 + ", investmentObjective=" + str7 + ", userSignature=" + str8 + ", selfiektpFile=" + str9 + ", officeAddress=" + str10 + ", officeCity=" + num + ", officePostalCode=" + str11 + ", officePhoneNumber=" + str12 + ", correspondence=" + str13 + ", phoneNumber=" + str14 + ", maidenMotherName=" + str15 + ", spouseName=" + str16 + ", workplaceName=" + str17 + ", workField=" + str18 + ", workplaceAddress=" + str19 + ", workplaceCity=" + num2 + ", jobtitle=" + str20 + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel holds no field names, so this write order is the format itself: ten strings,
        // officeCity, nine strings, workplaceCity, then jobtitle. createFromParcel must read in
        // exactly this order, or every later value shifts.
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null and readString gives it back as null, so the string
        // fields need no flag of their own.
        out.writeString(this.religion);
        out.writeString(this.education);
        out.writeString(this.occupation);
        out.writeString(this.marital);
        out.writeString(this.incomeSource);
        out.writeString(this.income);
        out.writeString(this.investmentObjective);
        out.writeString(this.userSignature);
        out.writeString(this.selfiektpFile);
        out.writeString(this.officeAddress);
        Integer num = this.officeCity;
        // A null Integer is written as a single 0 flag, and a present one as a 1 flag followed by
        // its value, so an officeCity of 7 becomes the two ints 1, 7 while null becomes just 0.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.officePostalCode);
        out.writeString(this.officePhoneNumber);
        out.writeString(this.correspondence);
        out.writeString(this.phoneNumber);
        out.writeString(this.maidenMotherName);
        out.writeString(this.spouseName);
        out.writeString(this.workplaceName);
        out.writeString(this.workField);
        out.writeString(this.workplaceAddress);
        // Uses the same flag scheme for workplaceCity; the reader checks the flag to decide
        // whether a second int follows.
        Integer num2 = this.workplaceCity;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num2.intValue());
        }
        out.writeString(this.jobtitle);
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof RegisterAdditionalDataRequest)) {
            return false;
        }
        RegisterAdditionalDataRequest registerAdditionalDataRequest = (RegisterAdditionalDataRequest) o;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal.
        if (!Intrinsics.areEqual((Object) this.religion, (Object) registerAdditionalDataRequest.religion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.education, (Object) registerAdditionalDataRequest.education)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.occupation, (Object) registerAdditionalDataRequest.occupation)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.marital, (Object) registerAdditionalDataRequest.marital)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.incomeSource, (Object) registerAdditionalDataRequest.incomeSource)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.income, (Object) registerAdditionalDataRequest.income)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.investmentObjective, (Object) registerAdditionalDataRequest.investmentObjective)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userSignature, (Object) registerAdditionalDataRequest.userSignature)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.selfiektpFile, (Object) registerAdditionalDataRequest.selfiektpFile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.officeAddress, (Object) registerAdditionalDataRequest.officeAddress)) {
            return false;
        }
        // The Integer fields are compared by value through equals, so two separate Integer objects
        // that both hold 7 are equal.
        if (!Intrinsics.areEqual(this.officeCity, registerAdditionalDataRequest.officeCity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.officePostalCode, (Object) registerAdditionalDataRequest.officePostalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.officePhoneNumber, (Object) registerAdditionalDataRequest.officePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.correspondence, (Object) registerAdditionalDataRequest.correspondence)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phoneNumber, (Object) registerAdditionalDataRequest.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maidenMotherName, (Object) registerAdditionalDataRequest.maidenMotherName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.spouseName, (Object) registerAdditionalDataRequest.spouseName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.workplaceName, (Object) registerAdditionalDataRequest.workplaceName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.workField, (Object) registerAdditionalDataRequest.workField)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.workplaceAddress, (Object) registerAdditionalDataRequest.workplaceAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workplaceCity, registerAdditionalDataRequest.workplaceCity)) {
            return false;
        }
        // Reaching this check means all twenty-one earlier fields matched, so the result now
        // depends on jobtitle alone.
        if (Intrinsics.areEqual((Object) this.jobtitle, (Object) registerAdditionalDataRequest.jobtitle)) {
            return true;
        }
        return false;
    }

    /**
     * The arguments map one-to-one, in declaration order, onto the fields: str through str10 go to
     * religion through officeAddress, num to officeCity, str11 through str19 to officePostalCode
     * through workplaceAddress, num2 to workplaceCity and str20 to jobtitle. No argument is
     * checked, so nulls are stored as given.
     */
    public RegisterAdditionalDataRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, Integer num2, String str20) {
        this.religion = str;
        this.education = str2;
        this.occupation = str3;
        this.marital = str4;
        this.incomeSource = str5;
        this.income = str6;
        this.investmentObjective = str7;
        this.userSignature = str8;
        this.selfiektpFile = str9;
        this.officeAddress = str10;
        this.officeCity = num;
        this.officePostalCode = str11;
        this.officePhoneNumber = str12;
        this.correspondence = str13;
        this.phoneNumber = str14;
        this.maidenMotherName = str15;
        this.spouseName = str16;
        this.workplaceName = str17;
        this.workField = str18;
        this.workplaceAddress = str19;
        this.workplaceCity = num2;
        this.jobtitle = str20;
    }

    // Every field starts out null.
    public RegisterAdditionalDataRequest(byte b) {
        // b is never read; the no-argument constructor passes 0 only to reach this call.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * Rebuilds an instance by reading the parcel in writeToParcel's order and passing the values
     * to the full constructor.
     */
    public static final class RegisterAdditionalDataRequestCreator implements Parcelable.Creator<RegisterAdditionalDataRequest> {
        @Override
        public final RegisterAdditionalDataRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run in statement order, and that order is what keeps them aligned with the
            // writer; reordering these lines, even with the constructor call unchanged, would put
            // values into the wrong fields.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            // Reads the presence flag first; on 0 it yields null and reads nothing more, and
            // otherwise the next int is the city, so the ints 1, 7 give 7 and a lone 0 gives null.
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            String readString14 = parcel.readString();
            String readString15 = parcel.readString();
            String readString16 = parcel.readString();
            String readString17 = parcel.readString();
            String readString18 = parcel.readString();
            String readString19 = parcel.readString();
            // Decodes workplaceCity the same way, after the nineteenth string, exactly where the
            // writer placed it.
            Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String readString21 = parcel.readString();
            // The arguments follow constructor order, so the two decoded Integers sit in the
            // eleventh and twenty-first positions.
            return new RegisterAdditionalDataRequest(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, valueOf, readString11, readString12, readString13, readString14, readString15, readString16, readString17, readString18, readString19, valueOf2, readString21);
        }

        @Override
        public final RegisterAdditionalDataRequest[] newArray(int i) {
            return new RegisterAdditionalDataRequest[i];
        }
    }
}
