/*
 * Handles a row selection by storing the chosen recap on the screen. When the recap has a type, it
 * then tells the data source's adapter whether that type is "consumer".
 */
package o

import id.melsano.model.response.FundingHistoryRecap

internal class FundingRecapSelectListener(
    private val screen: FundingRecapScreen
) : Function4<FundingHistoryRecap, Int, UpdateInnerHolder2, Int, Unit> {
    override fun invoke(
        model: FundingHistoryRecap,
        position: Int,
        binding: UpdateInnerHolder2,
        viewType: Int
    ) {
        screen.loanDetail = model
        model.type?.let {
            // A value of another type throws ClassCastException here.
            val adapter = (screen.dataSourceLazy.value as DataSourceFactory).adapter
            adapter.select(it == "consumer")
        }
    }
}
