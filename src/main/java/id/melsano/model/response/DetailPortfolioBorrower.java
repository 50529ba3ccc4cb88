/*
 * Immutable holder for the three parts of a borrower portfolio detail: borrower, payor and partner
 * information. Gson fills each field from the JSON key named in its SerializedName annotation, and
 * the getters return the parts unchanged.
 */
package id.melsano.model.response;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class DetailPortfolioBorrower {
    /**
     * Stability flag that goes with the StabilityInferred annotation above for Jetpack Compose.
     */
    public static final int $stable = 8;

    @SerializedName("borrowerInformation")
    private final BorrowerInformation borrowerInformation;

    @SerializedName("payorInformation")
    private final PayorInformation payorInformation;

    @SerializedName("partnerInformation")
    private final PartnerInformation partnerInformation;

    /**
     * No argument is null-checked, so each getter may return null, for example when the JSON lacks
     * that key.
     */
    public DetailPortfolioBorrower(BorrowerInformation borrowerInformation, PayorInformation payorInformation, PartnerInformation partnerInformation) {
        this.borrowerInformation = borrowerInformation;
        this.payorInformation = payorInformation;
        this.partnerInformation = partnerInformation;
    }

    public final BorrowerInformation getBorrowerInformation() {
        return this.borrowerInformation;
    }

    public final PartnerInformation getPartnerInformation() {
        return this.partnerInformation;
    }

    public final PayorInformation getPayorInformation() {
        return this.payorInformation;
    }
}
