package id.melsano.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A loan-list filter (written from its callers, the filter screen and the marketplace): interest
 * rate and tenor bounds as the filter screen sets them, and the loan type, tenor, grade and
 * industry the marketplace copies into its listing query. A null field filters nothing.
 */
@Parcelize
data class FilterModel(
    val minRisk: Int? = null,
    val maxRisk: Int? = null,
    val tenorMin: Int? = null,
    val tenorMax: Int? = null,
    var loanType: String? = null,
    var tenor: String? = null,
    var grade: String? = null,
    var industry: String? = null
) : Parcelable
