/*
 * Immutable response value that bundles KYC data, a reject reason, a status code and a boolean
 * flag, with value-based equality, hashing and a readable toString. The three object fields are
 * checked non-null at construction, which lets equals and hashCode use them without null guards.
 */
package com.obnetix.sdk.main.domain.dto;

import kotlin.jvm.internal.Intrinsics;


public final class ApplicantResponse {
    public final KYCResponse kyc;
    public final RejectReasonResponse rejectReason;
    public final CodeResponse status;

    /**
     * Exposed through isNeedPrefilled() rather than a get-prefixed getter.
     */
    public final boolean isNeedPrefilled;

    public final KYCResponse getKyc() {
        return kyc;
    }

    public final RejectReasonResponse getRejectReason() {
        return rejectReason;
    }

    public final CodeResponse getStatus() {
        return status;
    }

    public final boolean isNeedPrefilled() {
        return isNeedPrefilled;
    }

    public ApplicantResponse(
            KYCResponse kyc_,
            RejectReasonResponse rejectReason,
            CodeResponse status,
            boolean isNeedPrefilled
    ) {
        // The name passed is "kyc", the public parameter name, so a null error reports that name
        // rather than kyc_.
        Intrinsics.checkNotNullParameter(kyc_, "kyc");
        Intrinsics.checkNotNullParameter(rejectReason, "rejectReason");
        Intrinsics.checkNotNullParameter(status, "status");
        kyc = kyc_;
        this.rejectReason = rejectReason;
        this.status = status;
        this.isNeedPrefilled = isNeedPrefilled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplicantResponse)) return false;
        ApplicantResponse other_ = (ApplicantResponse) other;
        if (!Intrinsics.areEqual(kyc, other_.kyc)) return false;
        if (!Intrinsics.areEqual(rejectReason, other_.rejectReason)) return false;
        if (!Intrinsics.areEqual(status, other_.status)) return false;
        if (isNeedPrefilled != other_.isNeedPrefilled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the order kyc, rejectReason, status, flag; the boolean
        // adds 1 for true and 0 for false, so two responses that differ only in the flag differ by
        // exactly 1 in the hash.
        int result = kyc.hashCode() * 31 + rejectReason.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + (isNeedPrefilled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ApplicantResponse(kyc=" + kyc + ", rejectReason=" + rejectReason + ", status=" + status + ", isNeedPrefilled=" + isNeedPrefilled + ')';
    }
}
