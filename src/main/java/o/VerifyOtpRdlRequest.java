/*
 * Immutable request body for verifying an OTP: Gson serializes the three fields under their
 * SerializedName keys, and equals, hashCode and toString all work on the same three fields, so
 * equal requests hash alike. Any field may be null.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VerifyOtpRdlRequest {
    @SerializedName("otpMetaData")
    private final String otpMetaData;
    @SerializedName("otp")
    private final String otp;
    @SerializedName("bankId")
    private final Integer bankId;

    public VerifyOtpRdlRequest(String otpMetaData, String otp, Integer bankId) {
        this.otpMetaData = otpMetaData;
        this.otp = otp;
        this.bankId = bankId;
    }

    @Override
    public final int hashCode() {
        String metaData = this.otpMetaData;
        int i = 0;
        // Uses the usual multiplier of 31 and counts null as 0; for example, all fields null gives
        // (0*31+0)*31+0 = 0.
        int hashCode = (metaData == null ? 0 : metaData.hashCode()) * 31;
        String otpValue = this.otp;
        int hashCode2 = (hashCode + (otpValue == null ? 0 : otpValue.hashCode())) * 31;
        Integer bank = this.bankId;
        if (bank != null) {
            i = bank.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String metaData = this.otpMetaData;
        String otpValue = this.otp;
        Integer bank = this.bankId;
        return "VerifyOtpRdlRequest(otpMetaData=" + metaData + ", otp=" + otpValue + ", bankId=" + bank + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof VerifyOtpRdlRequest)) {
            return false;
        }
        VerifyOtpRdlRequest verifyOtpRdlRequest = (VerifyOtpRdlRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // requests with the same null fields are equal.
        if (!Intrinsics.areEqual(this.otpMetaData, verifyOtpRdlRequest.otpMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, verifyOtpRdlRequest.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankId, verifyOtpRdlRequest.bankId)) {
            return false;
        }
        return true;
    }
}
