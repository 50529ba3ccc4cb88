/*
 * Gives the confirmation view model short names for its callbacks and lookups; each lookup wraps
 * one bank-account-opening endpoint in safeApiCall, which the repository reaches through its data
 * source.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import androidx.lifecycle.MutableLiveData
import o.BeRemoteDataSource
import o.BeRepository
import o.ConfirmationDataViewModel

/** MutableLiveData.setValue under the name the confirmation's handlers call. */
internal fun <T> MutableLiveData<T>.update(value: T) {
    // setValue must run on the main thread; calling it from another thread throws.
    this.value = value
}

/**
 * Each call builds a new callback holding the view model and the office city id, which may be
 * null.
 */
internal fun officeCityNameCallback(owner: ConfirmationDataViewModel, officeCityId: Int?) = OfficeCityListCallback(owner, officeCityId)

internal fun errorCallback(owner: ConfirmationDataViewModel) = OfficeCityErrorCallback(owner)

/** The master lists the confirmation resolves its names from. */
internal suspend fun BeRemoteDataSource.accountPurposes() = safeApiCall { apiService.getAccountPurposes() }
internal suspend fun BeRemoteDataSource.incomeSources() = safeApiCall { apiService.getSourceOfFunds() }
internal suspend fun BeRemoteDataSource.monthlyExpenses() = safeApiCall { apiService.getTransactionLimits() }
internal suspend fun BeRemoteDataSource.getProvinces() = safeApiCall { apiService.getProvinces() }
internal suspend fun BeRemoteDataSource.getCities(provinceId: Int) = safeApiCall { apiService.getCities(provinceId) }
/**
 * cities only forwards to getCities, so both query the same cities endpoint by province id.
 */
internal suspend fun BeRemoteDataSource.cities(provinceId: Int) = getCities(provinceId)
internal suspend fun BeRemoteDataSource.getResidenceOwnerships() = safeApiCall { apiService.getHomeOwnerships() }
internal suspend fun BeRemoteDataSource.savingTypes() = safeApiCall { apiService.getSavingTypes() }
internal suspend fun BeRepository.getMonthlyExpenses() = dataSource.monthlyExpenses()
/**
 * Monthly incomes come from the income-levels list, while monthly expenses use the
 * transaction-limits list.
 */
internal suspend fun BeRepository.getMonthlyIncomes() = dataSource.safeApiCall { api.getIncomeLevels() }
internal suspend fun BeRepository.getOccupations() = dataSource.safeApiCall { api.getOccupations() }
