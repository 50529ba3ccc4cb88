/*
 * Switches the detail flipper to the corporate page (index 2) or the default page (index 0). For
 * corporate borrowers, it also fills the borrower section from the detail the fragment stored
 * earlier. The edit and see-more buttons forward to the fragment's navigation callbacks. The
 * borrower, partner and payor blocks are each filled only when present. A partner or payor
 * description longer than 200 characters keeps its shortened text and a toggle; a shorter one
 * shows the full text with no toggle.
 */
package id.melsano.ui.portofolio.loan.detail

import androidx.core.view.isVisible
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.visible
import kotlin.jvm.internal.Lambda
import o.BorrowerFragment

class BorrowerFragmentObserveData1_4(private val fragment: BorrowerFragment) :
    Lambda<Unit>(1), (Boolean) -> Unit {

  override fun invoke(isBorrowerCorporate: Boolean) {
    with(fragment.binding!!) {
      // The page index follows the flag, and the non-corporate branch does nothing else.
      viewFlipper.displayedChild = if (isBorrowerCorporate) 2 else 0
      if (isBorrowerCorporate) {
        // Uses whatever detail the data observer stored most recently.
        val detailPortfolioBorrower = fragment.detailPortfolioBorrower

        with(borrowerSection) {
          btnBorrowerEdit.setOnClickListener { fragment.goToProfile.invoke() }

          btnPayorEdit.setOnClickListener { fragment.goToSupplierInfo.invoke() }

          btnSeeMore.setOnClickListener { fragment.goToPayorInfo.invoke() }

          responseHeadersText.setOnClickListener {
            fragment.toast("INII FUNGSI SEMENTARA")
          }

          detailPortfolioBorrower.borrowerInformation?.run {
            borrowerEcommerce.text = orEmptyData(data = ecommercePartnerName)
            borrowerInitial.text = orEmptyData(data = initial)
            borrowerYearStart.text = orEmptyData(data = yearStart)
            // An empty list gives an empty string here, not a dash.
            sellerProductCategory?.let { list ->
              borrowerProductCategory.text = list.joinToString(", ")
            }
            borrowerLocation.text = orEmptyData(data = location)
            borrowerOfficeStatus.text = orEmptyData(data = officeStatus)
            borrowerActiveSelling.text = activeSellingSince
          }

          detailPortfolioBorrower.partnerInformation?.run {
            partnerYearStart.text = orEmptyData(data = yearStart)
            partnerEmployees.text = orEmptyData(data = numberOfEmployeer)
            partnerLocation.text = orEmptyData(data = location)
            partnerBorrowers.text = numberOfBorrower
            partnerDescShort.text = orEmptyData(data = desc).ellipsize(200)
            partnerDesc.text = orEmptyData(data = desc)
            // The toggle is shown for any non-empty description; the check below hides it again at
            // 200 characters or fewer. For example, 150 characters leaves only the full text,
            // while 250 keeps the toggle.
            btnSeeMore.isVisible = desc.isNullOrEmpty().not()
            // A description that fits needs no "see more" toggle
            if (desc?.let { it.length <= 200 } == true) {
              partnerDesc.visible()
              partnerDescShort.gone()
              btnSeeMore.gone()
            }
          }

          detailPortfolioBorrower.payorInformation?.run {
            payorName.text = orEmptyData(data = name)
            payorClassification.text = orEmptyData(data = classification)
            subtitleText.text = orEmptyData(data = industry)
            responseBodyText.text = orEmptyData(data = yearStart)
            payorDescShort.text = orEmptyData(data = description).ellipsize(200)
            payorDesc.text = orEmptyData(data = description)
            // Applies the same 200-character rule as the partner block, with responseHeadersText
            // acting as the payor toggle.
            responseHeadersText.isVisible = description.isNullOrEmpty().not()
            if (description?.let { it.length <= 200 } == true) {
              payorDesc.visible()
              payorDescShort.gone()
              responseHeadersText.gone()
            }
          }
        }
      }
    }
  }
}
