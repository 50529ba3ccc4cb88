package id.melsano.ui.profile.settingaccount

import id.melsano.core.utils.ActivityNavigator
import l1.h.a.b.b
import o1.a.l.i

// 0: the old password must not be empty; 1 and 2: the new and confirmation passwords must pass validation
class PasswordInputMapper(private val i: Int) : i<b, Any> {
	/**
	 * Returns a boxed Boolean. Any non-empty old password passes. Indexes 1 and 2 use the same
	 * check.
	 */
	override fun a(t: b): Any {
		when(i){
			0 -> return t.b.toString().length > 0
			1 -> return ActivityNavigator.isValidPassword(t.b.toString())
			2 -> return ActivityNavigator.isValidPassword(t.b.toString())
			else -> throw NullPointerException()
		}
	}

	companion object{
		val oldPasswordFilter = PasswordInputMapper(0)
		val newPasswordValidator = PasswordInputMapper(1)
		val confirmPasswordValidator = PasswordInputMapper(2)
	}
}
