/*
 * Success callback for the personal document upload. It stops the loading flag, notes whether the
 * completion status is above ten, and sets the NPWP card type from the submitted document model
 * and the isEnpwp flag.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.payment.PersonalDocumentModel
import id.melsano.model.response.ProfileResponse
import common.PersonalDocumentViewModel

class PersonalDocumentResultLambda(private val viewModel: PersonalDocumentViewModel, private val isEnpwp: Boolean?, private val personalDocumentModel: PersonalDocumentModel) : Function1<ProfileResponse, Unit> {
   override fun invoke(it: ProfileResponse) {
      viewModel.personalDocumentLoading.value = false
      it.completingDataStatus?.let {
         // For example, a status of "11" sets true and "10" sets false. A null status leaves the
         // flag as it was.
         viewModel.completingDataOverTen.value = it.toInt() > 10
      }
      // When hasNpwp is true, isEnpwp true gives electronic and false gives card. A null isEnpwp
      // or a null hasNpwp matches neither branch and leaves the card type unchanged.
      if (isEnpwp == true && personalDocumentModel.hasNpwp == true) {
         viewModel.npwpCardStore.npwpCardType = "electronic"
      }
      if (isEnpwp == false && personalDocumentModel.hasNpwp == true) {
         viewModel.npwpCardStore.npwpCardType = "card"
      }
      // A false hasNpwp gives none whatever isEnpwp is. The earlier branches need hasNpwp to be
      // true, so at most one branch runs.
      if (personalDocumentModel.hasNpwp == false) {
         viewModel.npwpCardStore.npwpCardType = "none"
      }
   }
}
