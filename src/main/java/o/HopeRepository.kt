package o

import id.melsano.api.NewHopeApiService

/** The NewHope API calls of the address search (o.AddressDropDownViewModel). */
class HopeRepository(val service: NewHopeApiService)
