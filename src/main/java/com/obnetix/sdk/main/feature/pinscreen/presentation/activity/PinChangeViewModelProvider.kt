package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import o.`ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`
import o.`access$getSaver$cp`
import o.hoverable

// Builds the view model factory for PinSettingVM; no saved state is passed
internal val PinChangeViewModelProvider: (
    ViewModelStoreOwner,
    hoverable?,
    (() -> Any?)?,
    `access$getSaver$cp`
) -> ViewModelProvider.Factory = { thisRef, quaRef, paraRef, toScope ->
    `ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1`.asBinder(
        thisRef,
        PinSettingVM::class,
        quaRef,
        paraRef,
        null,
        toScope,
    )
}
