package id.melsano.ui.rdlbca

/**
 * Returns the flag unchanged; no extra rule is applied here.
 */
internal object SummarizeRdlBcaFieldValidation2 : (Boolean) -> Boolean {
    override fun invoke(isValid: Boolean): Boolean {
        return isValid
    }
}
