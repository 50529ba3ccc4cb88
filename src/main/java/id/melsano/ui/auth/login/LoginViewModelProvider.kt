/*
 * Builds the ViewModelProvider.Factory for LoginViewModel when invoked. It passes the stored
 * owner, qualifier, parameters and scope to asBinder together with the LoginViewModel class.
 */
package id.melsano.ui.auth.login

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.LoginViewModel
import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

class LoginViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: Function0<Any?>?,
    private val scope: `access$getSaver$cp`,
) : Function0<ViewModelProvider.Factory> {
    /**
     * A new factory is built on every call, and this class caches nothing; the fifth argument is
     * always null.
     */
    override fun invoke(): ViewModelProvider.Factory = `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
        owner,
        LoginViewModel::class,
        qualifier,
        parameters,
        null,
        scope,
    )
}
