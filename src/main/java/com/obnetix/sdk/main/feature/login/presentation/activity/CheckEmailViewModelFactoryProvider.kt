/*
 * Supplies the ViewModelProvider.Factory for CheckEmailViewModel as a no-argument function. The
 * owner, the optional qualifier and parameters, and the scope are stored at construction. Each
 * time the function is invoked, asBinder is called again with those values, so the factory is
 * built only when it is asked for.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.obnetix.sdk.main.feature.login.presentation.viewmodel.CheckEmailViewModel

import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable
import o.platformScrollConfig

// Produces the factory that resolves CheckEmailViewModel for the given owner and scope.
internal class CheckEmailViewModelFactoryProvider(
    private val `$owner`: ViewModelStoreOwner,
    private val `$qualifier`: hoverable?,
    private val `$parameters`: platformScrollConfig?,
    private val `$scope`: `access$getSaver$cp`,
) : () -> ViewModelProvider.Factory {
    /**
     * The class literal is passed second, and the fifth argument is always null here.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
            `$owner`,
            CheckEmailViewModel::class,
            `$qualifier`,
            `$parameters`,
            null,
            `$scope`,
        )
}
