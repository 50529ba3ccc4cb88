package id.melsano.ui.home

/**
 * Wraps a no-argument callback and runs it unchanged when invoked.
 */
class HomeFragmentSetBanner11(private val onClick: kotlin.jvm.functions.Function0<kotlin.Unit>) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onClick()
    }
}
