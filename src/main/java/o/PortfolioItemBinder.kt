/*
 * Binds a portfolio entry by showing its string as the row's amount text.
 */
package o

internal object PortfolioItemBinder : (String, PortfolioItemBinding, Int) -> Unit {
    override fun invoke(portfolio: String, binding: PortfolioItemBinding, position: Int) {
        binding.amount.text = portfolio
    }
}
