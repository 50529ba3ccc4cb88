package id.melsano.ui.profile.settingaccount

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import id.melsano.core.utils.isValidPassword
import io.reactivex.functions.Function

// 0: the old password must not be empty; 1 and 2: the new and confirmation passwords must pass validation
class PasswordInputMapper(private val i: Int) : Function<TextViewTextChangeEvent, Any> {
	/**
	 * Returns a boxed Boolean. Any non-empty old password passes. Indexes 1 and 2 use the same
	 * check.
	 */
	override fun apply(t: TextViewTextChangeEvent): Any {
		when(i){
			0 -> return t.text.toString().length > 0
			1 -> return t.text.toString().isValidPassword()
			2 -> return t.text.toString().isValidPassword()
			else -> throw NullPointerException()
		}
	}

	companion object{
		val oldPasswordFilter = PasswordInputMapper(0)
		val newPasswordValidator = PasswordInputMapper(1)
		val confirmPasswordValidator = PasswordInputMapper(2)
	}
}
