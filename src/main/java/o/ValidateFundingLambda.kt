package o

import common.ValidateFundingRequest

/**
 * Public entry point; each invoke builds a new action around the same request.
 */
class ValidateFundingLambda(
        private val scope: ApiRequestScope,
        private val validateFundingRequest: ValidateFundingRequest
) {
    // Hands the validation call to the scope's request wrapper.
    suspend operator fun invoke() = scope.execute(ValidateFundingAction(scope, validateFundingRequest)::invoke)
}
