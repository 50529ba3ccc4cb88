package id.melsano.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A loan-list sort order (written from its callers, the sorting screen and the marketplace): the
 * label it is shown by, whether it is checked, and the field and direction the list is sorted by.
 */
@Parcelize
data class SortingModel(
    val value: String? = null,
    var isChecked: Boolean = false,
    var sortBy: String? = null,
    var orderBy: String? = null
) : Parcelable
