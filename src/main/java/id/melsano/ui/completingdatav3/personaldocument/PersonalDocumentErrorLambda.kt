/*
 * Error callback for the personal document upload. It stops that upload's loading flag and always
 * records the message, then sends the failure one of two ways.
 */
package id.melsano.ui.completingdatav3.personaldocument

import o.ErrorResponse
import common.PersonalDocumentViewModel

class PersonalDocumentErrorLambda(private val viewModel: PersonalDocumentViewModel) : Function1<ErrorResponse, Unit> {
   override fun invoke(it: ErrorResponse) {
      viewModel.personalDocumentLoading.value = false
      viewModel.npwpValidationMessage.value = it.message
      // The match ignores case. Only this validator message sets npwpNotValid; for any other
      // message the full ErrorResponse goes to errorResult.
      if (it.message.equals("lender_npwp_validator_not_valid", true)) {
         viewModel.npwpNotValid.value = true
      }else{
         viewModel.errorResult.value = it
      }
   }
}
