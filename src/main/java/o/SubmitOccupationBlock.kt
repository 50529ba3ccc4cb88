/*
 * Submits the constructor-supplied JobInformation through BeRemoteDataSource.executeRequest,
 * calling apiService.submitJobInformation.
 */
package o

import app.personal.JobInformation

class SubmitOccupationBlock(
    private val runner: BeRemoteDataSource,
    private val occupationInformationModel: JobInformation
) {

    /**
     * Every invocation resends the same stored job information.
     */
    suspend operator fun invoke() = runner.executeRequest {
        runner.apiService.submitJobInformation(
            occupationInformationModel
        )
    }

}
