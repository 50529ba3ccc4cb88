package o


import id.melsano.data.remote.RemoteDataSource
import id.melsano.data.remote.safeCall
internal class GetReligionsLambda(private val dataSource: RemoteDataSource) {
    /**
     * Each call sends a new religions request through safeCall. Nothing is cached here.
     */
    suspend operator fun invoke() = dataSource.safeCall {
        GetReligionsCall(dataSource)()
    }
}
