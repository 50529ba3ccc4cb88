/*
 * Holds one user profile that Gson reads from and writes to JSON keys named in each field's
 * annotation. equals, hashCode and toString all go over the same nineteen fields in the same
 * order, from identifier to verifiedStatus. This keeps equal objects producing equal hashes. The
 * fields that are public can be changed directly, and any such change also changes the hash and
 * the equality.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LenderProfileModel {
    /**
     * Each annotation names the same key as its field, so renaming a Java field leaves the JSON
     * key unchanged as long as the annotation stays.
     */
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("mobilePrefix")
    private String mobilePrefix;
    @SerializedName("mobilePrefixName")
    private String mobilePrefixName;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("registrationStatus")
    private RegistrationStatus registrationStatus;
    @SerializedName("registrationStep")
    private RegistrationStep registrationStep;
    @SerializedName("legacyMobileAccessToken")
    private String legacyMobileAccessToken;
    @SerializedName("email")
    public String email;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * Printed by toString under the label lenderStatusRegister, not under its field name.
     */
    @SerializedName("property")
    public LenderStatus property;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("userType")
    private String userType;
    @SerializedName("verifiedStatus")
    private Boolean verifiedStatus;
    /**
     * Hashed and compared as a whole list, so two lists holding the same role codes in another
     * order give different hashes.
     */
    @SerializedName("userRoleTypes")
    private List<Integer> userRoleTypes;
    @SerializedName("userCategory")
    private String userCategory;
    @SerializedName("completingDataStatus")
    private Integer completingDataStatus;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("nationality")
    public Integer nationality;
    /**
     * Printed by toString as platformUserIdentifier. It comes first in hashCode and in equals.
     */
    @SerializedName("identifier")
    private String identifier;

    /**
     * The fields are folded in like the digits of a base-31 number: the running total is
     * multiplied by 31 and the next field's hash is added, and a null field adds 0. The total
     * wraps on int overflow. Identifier gets the weight 31^18, userType 31 and verifiedStatus 1.
     * With only userType set to "a", the result is 97 * 31 = 3007. A new field must go into this
     * chain and into equals at the same place.
     */
    @Override
    public final int hashCode() {
        int result;
        String str2 = this.identifier;
        // i stays 0 unless verifiedStatus is non-null, so a null flag adds nothing to the last
        // step.
        int i = 0;
        if (str2 == null) {
            result = 0;
        } else {
            result = str2.hashCode();
        }
        result *= 31;
        String str3 = this.accessToken;
        int i2 = 0;
        if (str3 == null) {
            i2 = 0;
        } else {
            i2 = str3.hashCode();
        }
        // From here i2 and i3 take turns: one holds the total multiplied by 31, and the other
        // takes the next field's hash before the two are added.
        int i3 = result + i2;
        i2 = i3 * 31;
        Integer num = this.completingDataStatus;
        if (num == null) {
            i3 = 0;
        } else {
            i3 = num.hashCode();
        }
        i3 += i2;
        i3 *= 31;
        str3 = this.email;
        if (str3 == null) {
            i2 = 0;
        } else {
            i2 = str3.hashCode();
        }
        i2 += i3;
        i2 *= 31;
        str3 = this.idCard;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        i3 += i2;
        i3 *= 31;
        String str4 = this.fullName;
        if (str4 == null) {
            i2 = 0;
        } else {
            i2 = str4.hashCode();
        }
        i2 += i3;
        i2 *= 31;
        String str5 = this.legacyMobileAccessToken;
        if (str5 == null) {
            i3 = 0;
        } else {
            i3 = str5.hashCode();
        }
        i3 += i2;
        i3 *= 31;
        str5 = this.mobilePrefix;
        if (str5 == null) {
            i2 = 0;
        } else {
            i2 = str5.hashCode();
        }
        i2 += i3;
        i2 *= 31;
        str5 = this.mobilePrefixName;
        if (str5 == null) {
            i3 = 0;
        } else {
            i3 = str5.hashCode();
        }
        i3 += i2;
        i3 *= 31;
        num = this.nationality;
        if (num == null) {
            i2 = 0;
        } else {
            i2 = num.hashCode();
        }
        i2 += i3;
        i2 *= 31;
        str5 = this.phoneNumber;
        if (str5 == null) {
            i3 = 0;
        } else {
            i3 = str5.hashCode();
        }
        i3 += i2;
        i3 *= 31;
        RegistrationStatus status = this.registrationStatus;
        if (status == null) {
            i2 = 0;
        } else {
            i2 = status.hashCode();
        }
        i2 += i3;
        i2 *= 31;
        RegistrationStep step = this.registrationStep;
        if (step == null) {
            i3 = 0;
        } else {
            i3 = step.hashCode();
        }
        i3 += i2;
        // Property is folded in one expression, and the steps are the same as for the other
        // fields.
        i3 = (i3 * 31) + (this.property == null ? 0 : this.property.hashCode());
        i2 = i3 * 31;
        str5 = this.sessionId;
        if (str5 == null) {
            i3 = 0;
        } else {
            i3 = str5.hashCode();
        }
        i3 += i2;
        i3 *= 31;
        str5 = this.userCategory;
        if (str5 == null) {
            i2 = 0;
        } else {
            i2 = str5.hashCode();
        }
        i2 += i3;
        i2 *= 31;
        List list = this.userRoleTypes;
        if (list == null) {
            i3 = 0;
        } else {
            i3 = list.hashCode();
        }
        i3 += i2;
        i2 = i3 * 31;
        String str6 = this.userType;
        // After userType, i3 is multiplied by 31 once more, making room for the last field,
        // verifiedStatus.
        i3 = str6 == null ? 0 : str6.hashCode();
        i3 += i2;
        i3 *= 31;
        Boolean bool = this.verifiedStatus;
        if (bool != null) {
            i = bool.hashCode();
        }
        // The last field is added without another multiplication, so with only verifiedStatus set
        // to Boolean.TRUE the hash is Boolean.TRUE.hashCode(), which is 1231.
        return i + i3;
    }

    @Override
    public final String toString() {
        // Builds a single line with every field, in the same order as equals and hashCode.
        String str = "LenderProfileModel(platformUserIdentifier=";
        String str2 = this.identifier;
        String str3 = ", accessToken=";
        String str4 = this.accessToken;
        String str5 = ", completingDataStatus=";
        Integer num = this.completingDataStatus;
        String str6 = ", email=";
        String str7 = this.email;
        String str8 = ", idCard=";
        String str9 = this.idCard;
        String str10 = ", fullName=";
        String str11 = this.fullName;
        String str12 = ", legacyMobileAccessToken=";
        String str13 = this.legacyMobileAccessToken;
        String str14 = ", mobilePrefix=";
        String str15 = this.mobilePrefix;
        String str16 = ", mobilePrefixName=";
        String str17 = this.mobilePrefixName;
        String str18 = ", nationality=";
        Integer num2 = this.nationality;
        String str19 = ", phoneNumber=";
        String str20 = this.phoneNumber;
        String str21 = ", registrationStatus=";
        RegistrationStatus status = this.registrationStatus;
        String str22 = ", registrationStep=";
        RegistrationStep step = this.registrationStep;
        String str23 = ", lenderStatusRegister=";
        LenderStatus lenderStatus = this.property;
        String str24 = ", sessionId=";
        String str25 = this.sessionId;
        String str26 = ", userCategory=";
        String str27 = this.userCategory;
        String str28 = ", userRoleTypes=";
        List list = this.userRoleTypes;
        String str29 = ", userType=";
        String str30 = this.userType;
        String str31 = ", verifiedStatus=";
        Boolean bool = this.verifiedStatus;
        // StringBuilder.append writes the text "null" for a null field, so a missing value still
        // shows up in the output.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
        stringBuilder.append(str5);
        stringBuilder.append(num);
        stringBuilder.append(str6);
        stringBuilder.append(str7);
        stringBuilder.append(str8);
        stringBuilder.append(str9);
        stringBuilder.append(str10);
        stringBuilder.append(str11);
        stringBuilder.append(str12);
        stringBuilder.append(str13);
        stringBuilder.append(str14);
        stringBuilder.append(str15);
        stringBuilder.append(str16);
        stringBuilder.append(str17);
        stringBuilder.append(str18);
        stringBuilder.append(num2);
        stringBuilder.append(str19);
        stringBuilder.append(str20);
        stringBuilder.append(str21);
        stringBuilder.append(status);
        stringBuilder.append(str22);
        stringBuilder.append(step);
        stringBuilder.append(str23);
        stringBuilder.append(lenderStatus);
        stringBuilder.append(str24);
        stringBuilder.append(str25);
        stringBuilder.append(str26);
        stringBuilder.append(str27);
        stringBuilder.append(str28);
        stringBuilder.append(list);
        stringBuilder.append(str29);
        stringBuilder.append(str30);
        stringBuilder.append(str31);
        stringBuilder.append(bool);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself without any field checks.
        if (this == other) {
            return true;
        }
        // The instanceof test rejects null and other types. The class is final, so no subclass can
        // make the comparison one-sided.
        if (!(other instanceof LenderProfileModel)) {
            return false;
        }
        LenderProfileModel that = (LenderProfileModel) other;
        // Fields are compared in hashCode order, and the first field that differs ends the check
        // with false.
        if (!Equality.areEqual(this.identifier, that.identifier)) {
            return false;
        }
        if (!Equality.areEqual(this.accessToken, that.accessToken)) {
            return false;
        }
        if (!Equality.areEqual(this.completingDataStatus, that.completingDataStatus)) {
            return false;
        }
        if (!Equality.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Equality.areEqual(this.idCard, that.idCard)) {
            return false;
        }
        if (!Equality.areEqual(this.fullName, that.fullName)) {
            return false;
        }
        if (!Equality.areEqual(this.legacyMobileAccessToken, that.legacyMobileAccessToken)) {
            return false;
        }
        if (!Equality.areEqual(this.mobilePrefix, that.mobilePrefix)) {
            return false;
        }
        if (!Equality.areEqual(this.mobilePrefixName, that.mobilePrefixName)) {
            return false;
        }
        if (!Equality.areEqual(this.nationality, that.nationality)) {
            return false;
        }
        if (!Equality.areEqual(this.phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (!Equality.areEqual(this.registrationStatus, that.registrationStatus)) {
            return false;
        }
        if (!Equality.areEqual(this.registrationStep, that.registrationStep)) {
            return false;
        }
        if (!Equality.areEqual(this.property, that.property)) {
            return false;
        }
        if (!Equality.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Equality.areEqual(this.userCategory, that.userCategory)) {
            return false;
        }
        if (!Equality.areEqual(this.userRoleTypes, that.userRoleTypes)) {
            return false;
        }
        if (!Equality.areEqual(this.userType, that.userType)) {
            return false;
        }
        // The last field's result is the answer once all eighteen before it match.
        return Equality.areEqual(this.verifiedStatus, that.verifiedStatus);
    }
}
