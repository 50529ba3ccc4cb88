/*
 * Reloads the fragment's userData from the JSON string kept in its preference manager whenever a
 * true refresh flag arrives; false does nothing.
 */
package id.melsano.core.base

import app.BaseViewBindingFragment
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

class BaseViewBindingFragmentObserveRefreshUserStatusLambda(
    private val fragment: BaseViewBindingFragment
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(
        isRefreshUser: Boolean
    ) {
        if (isRefreshUser) {
            // RefreshUserStatusTypeToken supplies the UserData type that Gson parses into.
            fragment.userData =
                Gson().fromJson(
                    fragment.preferenceManager.userData,
                    RefreshUserStatusTypeToken().type
                )
        }
    }
}
