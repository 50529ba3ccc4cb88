/*
 * Supplies a ViewModelProvider.Factory for EnvChangerVM on demand by handing the owner, qualifier,
 * optional parameters and scope to an external builder.
 */
package com.obnetix.sdk.main.feature.envchanger.presentation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

internal class EnvChangerActivityViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: (() -> Any?)?,
    private val scope: `access$getSaver$cp`
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each invoke repeats this call with the stored arguments, and this class keeps no result
        // between calls.
        return `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(owner, EnvChangerVM::class, qualifier, parameters, null, scope)
    }
}
