package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

// Builds the view model factory for PinChangeVM; no saved state is passed
internal val PinSettingViewModelProvider: (
    ViewModelStoreOwner,
    hoverable?,
    (() -> Any?)?,
    `access$getSaver$cp`
) -> ViewModelProvider.Factory = { thisRef, quaRef, paraRef, toScope ->
    `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
        thisRef,
        PinChangeVM::class,
        quaRef,
        paraRef,
        null,
        toScope,
    )
}
