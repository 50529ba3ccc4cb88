/*
 * Sets the verify button's enabled state from each combined validation result.
 */
package o

class VerifyButtonEnabler(private val binding: BankDataBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(enable: Boolean) {
        binding.btnVerif.isEnabled = enable
    }
}
