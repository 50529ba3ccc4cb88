package id.melsano.app

/**
 * The portfolio list screens call these once their observers are attached. Nothing in the tree
 * says what they fetched ahead; the screens' view models load their lists when observed.
 */
object AppConfig {
    fun prefetchOnFunding() {}
    fun prefetchLateRepayment() {}
    fun prefetchHistoryFunding() {}
    fun prefetchHistoryWithdraw() {}
}
