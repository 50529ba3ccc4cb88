/*
 * Turns a possibly null Funding into a new Funding with no missing parts. A null input, or any
 * null field in it, becomes a default: an empty string for the type, 0 for the id and the amounts,
 * and an empty list for the source.
 */
package id.melsano.model.response;

import java.util.List;

import kotlin.collections.EmptyList;

public final class MarketplaceDetailResponseKt {
    public static final Funding mapToFundingOrEmpty(Funding funding) {
        String fundingType;
        int idValue;
        long minAmountValue;
        Number maxAmount;
        Number minAmount;
        Number id;
        String type;
        if (funding == null || (type = funding.getType()) == null) {
            fundingType = "";
        } else {
            fundingType = type;
        }
        // The id is narrowed with intValue, so 7 stays 7 and a Double 7.9 becomes 7.
        if (funding == null || (id = funding.getId()) == null) {
            idValue = 0;
        } else {
            idValue = id.intValue();
        }
        if (funding == null || (minAmount = funding.getMinAmount()) == null) {
            minAmountValue = 0;
        } else {
            minAmountValue = minAmount.longValue();
        }
        // Stays 0 unless a multiplier is present.
        long multiplierValue = 0;
        if (funding == null || (maxAmount = funding.getMaxAmount()) == null) {
            // Reusing maxAmount as a boxed 0 lets the single longValue call below serve both
            // cases.
            maxAmount = 0L;
        }
        long maxAmountValue = maxAmount.longValue();
        Number amountMultiplier = funding == null ? null : funding.getAmountMultiplier();
        if (amountMultiplier != null) {
            multiplierValue = amountMultiplier.longValue();
        }
        List source = funding == null ? null : funding.getSource();
        if (source == null) {
            source = EmptyList.INSTANCE;
        }
        // Passes type, id, minimum, maximum, multiplier and source in that order.
        return new Funding(fundingType, idValue, minAmountValue, maxAmountValue, multiplierValue, source);
    }
}
