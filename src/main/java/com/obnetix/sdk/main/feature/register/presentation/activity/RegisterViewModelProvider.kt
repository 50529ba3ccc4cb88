/*
 * Function object with no arguments that returns a ViewModelProvider.Factory for
 * RegisterViewModel, built from the stored owner, qualifier, parameters and scope. It also
 * implements platformScrollConfig, and a new factory is requested on every invocation.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import kotlin.jvm.internal.Lambda
import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable
import o.platformScrollConfig

// Builds the factory used to create RegisterViewModel for the given owner.
class RegisterViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: platformScrollConfig?,
    private val scope: `access$getSaver$cp`,
) : Lambda<ViewModelProvider.Factory>(0), platformScrollConfig {
    /**
     * The arguments go in the order owner, RegisterViewModel class, qualifier, parameters, an
     * explicit null, then scope; the null fills a slot that this provider never sets.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(owner,
            RegisterViewModel::class, qualifier, parameters, null, scope)
    }
}
