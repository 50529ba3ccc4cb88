package id.melsano.ui.investreeverification

import kotlin.jvm.internal.Lambda

/** The button is enabled only when the npwp, dgt1, kk and document number states are all true. */
internal class ButtonEnabledAll(private val npwp: Boolean, private val dgt1: Boolean, private val kk: Boolean) :
    Lambda<Boolean>(1),
    Function1<Boolean, Boolean> {

    /**
     * A single false state disables the button.
     */
    override fun invoke(documentNumber: Boolean): Boolean = npwp && dgt1 && kk && documentNumber
}
