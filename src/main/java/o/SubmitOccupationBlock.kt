package o

import occupation.JobInformation

class SubmitOccupationBlock(
    private val runner: ApiRequestRunner,
    private val occupationInformationModel: JobInformation
) {

    /**
     * Payload is fixed at construction, so every invoke resubmits identical data.
     */
    suspend operator fun invoke() = runner.executeRequest {
        runner.apiService.submitJobInformation(
            occupationInformationModel
        )
    }

}
