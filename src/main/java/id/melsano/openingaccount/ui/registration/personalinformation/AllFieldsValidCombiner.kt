package id.melsano.openingaccount.ui.registration.personalinformation

import kotlin.jvm.internal.Lambda

// True only when all four field validations pass
object AllFieldsValidCombiner: Lambda<Boolean>(4), Function4<Boolean, Boolean, Boolean, Boolean, Boolean>  {
	/**
	 * The operand order has no effect, since the arguments are plain Booleans.
	 */
	override fun invoke(
		p1: Boolean,
		p2: Boolean,
		p3: Boolean,
		p4: Boolean
	) = p1 && p3 && p4 && p2
}
