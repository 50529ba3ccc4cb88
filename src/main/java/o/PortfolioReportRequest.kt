/*
 * Request body carrying a filter type and a filter value, which Gson serializes under filter_type
 * and filter_value, with equality over both strings.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PortfolioReportRequest(
    @SerializedName("filter_type") private val filterType: String,
    @SerializedName("filter_value") private val filterValue: String
) {
    override fun toString(): String {
        return "PortfolioReportRequest(filterType=$filterType, filterValue=$filterValue)"
    }

    /**
     * Example: filterType "a" and filterValue "b" give 97 * 31 + 98 = 3105. Swapping the two
     * values gives a different hash because only the first field is scaled.
     */
    override fun hashCode(): Int {
        val hashCode = this.filterType.hashCode() * 31
        return this.filterValue.hashCode() + hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PortfolioReportRequest) {
            return false
        }
        val that = other
        return if (this.filterType != that.filterType) {
            false
        } else this.filterValue == that.filterValue
    }
}
