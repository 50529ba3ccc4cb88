/*
 * Loads the portfolio statement and sends its cash-in-hand to cashInHandLiveData, or sends the
 * failure to errorLiveData.
 */
package id.melsano.ui.withdraw

import app.WithdrawViewModel

internal suspend fun WithdrawViewModel.getCih() =
    handleResult(
        newHopeApi.getPortfolioStatement(),
        { response ->
            response.cashInHand?.let {
                // When cashInHand is null, nothing is posted and the LiveData keeps its last
                // value.
                cashInHandLiveData.postValue(it.toLong())
            }
        },
        { error ->
            errorLiveData.postValue(error)
        }
    )
