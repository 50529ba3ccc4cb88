/*
 * Submits the constructor-supplied financial information through
 * BeRemoteDataSource.executeRequest, calling apiService.submitFinancialData.
 */
package o

import finance.FinancialInformationData

class SubmitFinancialDataBlock(
    private val runner: BeRemoteDataSource,
    private val financialInformationData: FinancialInformationData
) {

    /**
     * Every invocation sends the same stored data object.
     */
    suspend operator fun invoke() = runner.executeRequest {
        runner.apiService.submitFinancialData(
            financialInformationData
        )
    }

}
