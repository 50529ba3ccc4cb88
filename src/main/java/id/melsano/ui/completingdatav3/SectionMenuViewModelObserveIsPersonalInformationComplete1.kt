/*
 * Decides whether personal information is complete for a given personal document. It combines
 * three checks into one Boolean returned as LiveData: the document's validity, a lender-status
 * flag, and the profile's own completeness.
 */
package id.melsano.ui.completingdatav3

import androidx.lifecycle.LiveData
import androidx.lifecycle.n0
import app.LenderPersonalProfileModel
import app.SectionMenuViewModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile

final class SectionMenuViewModelObserveIsPersonalInformationComplete1(
  private val vm: SectionMenuViewModel,
) : (PersonalDocumentModel) -> LiveData<Boolean> {
    public override fun invoke(personalDocument: PersonalDocumentModel): LiveData<Boolean> =
            n0.b(this@SectionMenuViewModelObserveIsPersonalInformationComplete1.vm.personalProfileLive) {
            personalProfile: PersonalProfile ->
            run {
                // True when a lender profile exists and its status is not 1 (a missing status counts as not 1)
                var lenderStatusNotOne: Boolean = false
                // This is read from personalProfileData every time the lambda runs, not from the
                // personalProfile passed in.
                val lenderProfile: LenderPersonalProfileModel?
                = this@SectionMenuViewModelObserveIsPersonalInformationComplete1.vm.personalProfileData.lenderProfile
                if (lenderProfile != null) {
                    val status = lenderProfile.status
                    // Example: status 1 gives false, while status 2 or a null status gives true.
                    lenderStatusNotOne = !(status != null && status.toInt() == 1)
                }

                // Both checks must pass; the lender flag is passed on to the document's own
                // isValid check.
                personalDocument.isValid(lenderStatusNotOne) && personalProfile.isComplete()
            }
        }
}
