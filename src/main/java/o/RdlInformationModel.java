/*
 * An account record that Gson reads from JSON. Its balance, bank and phone fields are mapped by
 * their SerializedName keys. equals, hashCode and toString each cover all eleven fields. Two
 * records are therefore equal exactly when every field matches, with nulls counting as matches,
 * and equal records always hash the same.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RdlInformationModel {
    @SerializedName("availableBalance")
    private Double availableBalance;
    @SerializedName("balanceLastUpdate")
    private String balanceLastUpdate;
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;
    @SerializedName("bankDefault")
    private String bankDefault;
    @SerializedName("bankHolderName")
    private String bankHolderName;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankVirtualId")
    private String bankVirtualId;
    @SerializedName("id")
    private Integer id;
    /**
     * phoneNumber is the only public field; the other fields are read here only by equals,
     * hashCode and toString.
     */
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("phoneNumberPrefixId")
    private String phoneNumberPrefixId;
    @SerializedName("status")
    private String status;

    @Override
    public final int hashCode() {
        // i holds the last field's hash, and stays 0 when phoneNumberPrefixId is null.
        int i = 0;
        Double d = this.availableBalance;
        // Each step adds a field's hash (0 for null) and then multiplies by 31, and int overflow
        // wraps silently. The last field is added without a multiply. Example: if only status is
        // set, with hash s, it is multiplied at its own step and again at the phoneNumber step,
        // giving 961 * s. With all fields null the result is 0.
        int i2 = (d == null ? 0 : d.hashCode()) * 31;
        String str = this.balanceLastUpdate;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.bankAccountNumber;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.bankDefault;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.bankHolderName;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.bankName;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.bankVirtualId;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.id;
        i2 = (i2 + (num == null ? 0 : num.hashCode())) * 31;
        // status is hashed before phoneNumber even though it is declared after it. The order
        // changes the hash value but not which records count as equal.
        str = this.status;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.phoneNumber;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.phoneNumberPrefixId;
        if (str != null) {
            i = str.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        Double d = this.availableBalance;
        String str = this.balanceLastUpdate;
        String str2 = this.bankAccountNumber;
        String str3 = this.bankDefault;
        String str4 = this.bankHolderName;
        String str5 = this.bankName;
        String str6 = this.bankVirtualId;
        Integer num = this.id;
        String str7 = this.status;
        String str8 = this.phoneNumber;
        String str9 = this.phoneNumberPrefixId;
        // StringBuilder.append writes "null" for a null balance or date, so missing values appear
        // as null in the text.
        StringBuilder stringBuilder = new StringBuilder("RdlInformationModel(availableBalance=").append(d);
        stringBuilder.append(", balanceLastUpdate=");
        stringBuilder.append(str);
        stringBuilder.append(", bankAccountNumber=");
        // Each helper call appends a field value followed by the next label. This keeps the labels
        // in the same field order that hashCode and equals use.
        StringFieldAppender.appendAll(stringBuilder, str2, ", bankDefault=", str3, ", bankHolderName=");
        StringFieldAppender.appendAll(stringBuilder, str4, ", bankName=", str5, ", bankVirtualId=");
        ToStringSupport.appendAll(stringBuilder, str6, ", id=", num, ", status=");
        StringFieldAppender.appendAll(stringBuilder, str7, ", phoneNumber=", str8, ", phoneNumberPrefixId=");
        return ToStringSupport.finish(stringBuilder, str9, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RdlInformationModel)) {
            return false;
        }
        RdlInformationModel rdlInformationModel = (RdlInformationModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. For
        // availableBalance this means Double.equals applies: NaN equals NaN, while 0.0 and -0.0
        // differ.
        return Intrinsics.areEqual(this.availableBalance, rdlInformationModel.availableBalance) && Intrinsics.areEqual(this.balanceLastUpdate, rdlInformationModel.balanceLastUpdate) && Intrinsics.areEqual(this.bankAccountNumber, rdlInformationModel.bankAccountNumber) && Intrinsics.areEqual(this.bankDefault, rdlInformationModel.bankDefault) && Intrinsics.areEqual(this.bankHolderName, rdlInformationModel.bankHolderName) && Intrinsics.areEqual(this.bankName, rdlInformationModel.bankName) && Intrinsics.areEqual(this.bankVirtualId, rdlInformationModel.bankVirtualId) && Intrinsics.areEqual(this.id, rdlInformationModel.id) && Intrinsics.areEqual(this.status, rdlInformationModel.status) && Intrinsics.areEqual(this.phoneNumber, rdlInformationModel.phoneNumber) && Intrinsics.areEqual(this.phoneNumberPrefixId, rdlInformationModel.phoneNumberPrefixId);
    }
}
