package id.melsano.data.remote

import o.ApiRequestScope
import common.DataResult
import common.Outcome
import common.SavingType

/**
 * Passes bankId through unchanged; scope.getResult wraps the saving-type response.
 */
class GetListSavingTypeLambda(private val scope: ApiRequestScope, private val bankId: Int) {
    suspend operator fun invoke(): Outcome<DataResult<List<SavingType>>> =
        scope.getResult { GetListSavingTypeResponseLambda(scope, bankId).invoke() }
}
