/*
 * Posts the fetched bank list unchanged to BankViewModel's bankList; getListBank passes it to
 * handleResult on success.
 */
package id.melsano.ui.completingdata.bank

import common.BankResponse as BankItem

internal class BankListCallback(
    private val viewModel: BankViewModel
) : Function1<ArrayList<BankItem>, Unit> {
    override fun invoke(bankList: ArrayList<BankItem>) {
        viewModel.bankList.postValue(bankList)
    }
}
