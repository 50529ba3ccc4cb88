/*
 * Validates the stored funding request through the scope's api; a null api throws.
 */
package o

import common.ValidateFundingRequest

internal class ValidateFundingAction(
        private val scope: ApiRequestScope,
        private val validateFundingRequest: ValidateFundingRequest
) {
    suspend operator fun invoke() = scope.api!!.validateFunding(validateFundingRequest)
}
