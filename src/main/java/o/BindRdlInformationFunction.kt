/*
 * Fills an inflated RDL information row: it picks a flipper page, then copies the three bank
 * fields into its text views.
 */
package o

import id.melsano.model.response.RdlInformationResponse

/**
 * Bind ui with data
 */
object BindRdlInformationFunction : (RdlInformationResponse, ItemRdlInformationBinding, Int) -> Unit {

    override fun invoke(data: RdlInformationResponse, binding: ItemRdlInformationBinding, position: Int) {
        
        // A response equal to a default-built one shows page 1, and any other shows page 0.
        val index = if (data == RdlInformationResponse()) 1 else 0
        binding.viewFlipper.setDisplayedChild(index)
        binding.tvAccountNumber.text = data.bankAccountNumber
        binding.tvAccountHolder.text = data.bankHolderName
        binding.tvBankName.text = data.bankName
        
    }
}
