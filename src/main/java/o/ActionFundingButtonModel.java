/*
 * An immutable value holding one flag, with equals, hashCode and toString each derived from that
 * flag alone. Two instances built with the same flag are equal and hash alike, so either can stand
 * in for the other as a map key or in a comparison.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ActionFundingButtonModel {
    /**
     * Public and final, so it is fixed at construction and is the only state that equality looks
     * at.
     */
    public final boolean isIncompleteDataRenewal;

    public ActionFundingButtonModel(boolean isIncompleteDataRenewal) {
        this.isIncompleteDataRenewal = isIncompleteDataRenewal;
    }

    /**
     * Yields 1 for true and 0 for false. This matches equals, which compares only this flag.
     */
    @Override
    public final int hashCode() {
        boolean isIncompleteDataRenewal = this.isIncompleteDataRenewal;
        if (isIncompleteDataRenewal) {
            return 1;
        }
        return isIncompleteDataRenewal ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof ActionFundingButtonModel)) {
            return false;
        }
        ActionFundingButtonModel actionFundingButtonModel = (ActionFundingButtonModel) obj;
        return this.isIncompleteDataRenewal == actionFundingButtonModel.isIncompleteDataRenewal;
    }

    @Override
    public final String toString() {
        boolean isIncompleteDataRenewal = this.isIncompleteDataRenewal;
        StringBuilder sb = new StringBuilder();
        // For example, a true flag gives ActionFundingButtonModel(isIncompleteDataRenewal=true).
        sb.append("ActionFundingButtonModel(isIncompleteDataRenewal=");
        sb.append(isIncompleteDataRenewal);
        sb.append(")");
        return sb.toString();
    }
}
