/*
 * Runs a new PostalCodeFetch for the stored sub-district id inside the data source's safeCall each
 * time it is invoked.
 */
package o


import id.melsano.data.remote.RemoteDataSource
import id.melsano.data.remote.safeCall
internal class GetPostalCodesLambda(
    private val dataSource: RemoteDataSource,
    private val subDistrictId: Int
) {
    suspend operator fun invoke() = dataSource.safeCall {
        PostalCodeFetch(dataSource, subDistrictId)()
    }
}
