package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import o.hoverable
import o.read

// Resolves the PinNavigator from the scope of the given component
internal val PinChangeNavigatorInjector: (
    ComponentCallbacks,
    hoverable?,
    (() -> Any?)?
) -> Any? = { thisRef, quaRef, paraRef ->
    read.asBinder(thisRef).write(paraRef, PinNavigator::class, quaRef)
}
