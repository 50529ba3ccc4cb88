/*
 * Asks apiService to change the lender preference, wrapped in safeApiCall, with no arguments.
 */
package o

import id.melsano.data.remote.RemoteDataSource

suspend fun RemoteDataSource.changeLenderPreference() = safeApiCall { apiService.changeLenderPreference() }
