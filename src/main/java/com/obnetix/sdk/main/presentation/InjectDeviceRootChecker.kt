/*
 * Keeps a component, a qualifier and parameters from construction. On each invoke(), it hands them
 * to write on the object that read.asBinder returns for that component, together with the
 * DeviceRootChecker class wrapped by RemoteActionCompatParcelizer.
 */
package com.obnetix.sdk.main.presentation

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.security.DeviceRootChecker

import kotlin.jvm.internal.Lambda

import o.`ClickableKt$PressedInteractionSourceDisposableEffect$1`
import o.hoverable
import o.platformScrollConfig
import o.read

// Resolves a DeviceRootChecker from the scope of the given component.
class InjectDeviceRootChecker : Lambda<Any?>, platformScrollConfig {
    /**
     * Nothing is cached, so every call repeats the lookup; a null qualifier or null parameters
     * pass through unchanged.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(
        parameters,
        `ClickableKt$PressedInteractionSourceDisposableEffect$1`.RemoteActionCompatParcelizer(DeviceRootChecker::class.java),
        qualifier
    )

    @JvmField
    val thisInject: ComponentCallbacks
    @JvmField
    val qualifier: hoverable?
    @JvmField
    val parameters: platformScrollConfig?

    constructor(thisInject: ComponentCallbacks, qualifier: hoverable?, parameters: platformScrollConfig?) : super(0) {
        this.thisInject = thisInject
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
