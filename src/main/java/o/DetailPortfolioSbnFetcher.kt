/*
 * Runs GetDetailPortofolioSbnCall for the stored id through remote.safeApiCall.
 */
package o


import id.melsano.data.remote.RemoteDataSource
class DetailPortfolioSbnFetcher(private val remote: RemoteDataSource, private val id: Int) {

    /**
     * The call is built only when safeApiCall invokes this lambda.
     */
    suspend fun fetch() = remote.safeApiCall { GetDetailPortofolioSbnCall(remote, id) }

}
