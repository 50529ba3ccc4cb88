/*
 * Holds one OTP payload that Gson maps to and from JSON through the @SerializedName keys, with
 * value equality over all five fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class OtpData {
    @SerializedName("otpExpireTime")
    public Integer otpExpireTime;
    @SerializedName("otp")
    private String otp;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("otpMetaData")
    public String otpMetaData;
    @SerializedName("phoneNumberPrefixId")
    public String phoneNumberPrefixId;

    public final int hashCode() {
        // Fields are mixed in the order otpMetaData, otp, phoneNumber, phoneNumberPrefixId,
        // otpExpireTime, and a null counts as 0. With only otpExpireTime set to 5, the hash is 5.
        int result = (this.otpMetaData == null ? 0 : this.otpMetaData.hashCode()) * 31;
        int result2 = (result + (this.otp == null ? 0 : this.otp.hashCode())) * 31;
        int result3 = (result2 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
        int result4 = (result3 + (this.phoneNumberPrefixId == null ? 0 : this.phoneNumberPrefixId.hashCode())) * 31;
        Integer num = this.otpExpireTime;
        return result4 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        // Labels and values are passed in alternating order to ToStringStart.begin and
        // ToStringMiddle.appendFields, ending with the otpExpireTime label, whose value is
        // appended on the next line.
        StringBuilder builder = ToStringStart.begin("InquiryBalanceRdl(otpMetaData=", this.otpMetaData, ", otp=", this.otp, ", phoneNumber=");
        ToStringMiddle.appendFields(builder, this.phoneNumber, ", phoneNumberPrefixId=", this.phoneNumberPrefixId, ", otpExpireTime=");
        return builder.append(this.otpExpireTime).append(")").toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpData)) {
            return false;
        }
        OtpData data = (OtpData) other;
        // Fields are compared in the same order as hashCode with null-safe Intrinsics.areEqual, so
        // two instances with every field null are equal.
        if (!Intrinsics.areEqual(this.otpMetaData, data.otpMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, data.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, data.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumberPrefixId, data.phoneNumberPrefixId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpExpireTime, data.otpExpireTime)) {
            return false;
        }
        return true;
    }
}
