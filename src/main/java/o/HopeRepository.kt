package o

import id.melsano.api.NewHopeApiService

/** The NewHope API calls of the address search (o.FlingCalculator), on the app's request scope. */
class HopeRepository(val scope: ApiRequestScope) {
    val service: NewHopeApiService get() = scope.api!!
}
