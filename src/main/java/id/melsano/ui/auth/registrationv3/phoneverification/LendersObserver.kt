/*
 * Hands each received list of lender info, unchanged, to the owning RegisterPhoneActivity's
 * lenders property.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import o.LenderInfo
import o.RegisterPhoneActivity

class LendersObserver(owner: RegisterPhoneActivity) : ((List<LenderInfo>) -> Unit) {
    private val owner: RegisterPhoneActivity = owner

    override fun invoke(p0: List<LenderInfo>) = p0.let { owner.lenders = it }
}
