/*
 * Folds the three field checks into one Boolean; any non-Boolean argument throws
 * ClassCastException.
 */
package id.melsano.ui.profile.settingaccount

import io.reactivex.functions.Function3

object PasswordFormValidator : Function3<Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        return (t1 as Boolean) && (t2 as Boolean) && (t3 as Boolean)
    }
}
