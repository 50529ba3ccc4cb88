package o

import androidx.lifecycle.c0
import id.melsano.model.response.GeneralCountryResponse

/**
 * Observable holders for the raw country responses and for the list items.
 */
class CountryListState(newHopeRepository: NewHopeRepository) : BaseViewModel() {
    val newHopeRepository: NewHopeRepository = newHopeRepository

    val countries = c0<List<GeneralCountryResponse>>()

    val BindingHolder = c0<List<CountryItem>>()
}
