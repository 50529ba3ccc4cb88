/*
 * Stores a component, a nullable qualifier and nullable parameters. Every invoke() forwards them
 * to write on the object that read.asBinder yields for that component, with the
 * UsbDebuggingChecker class wrapped by RemoteActionCompatParcelizer.
 */
package com.obnetix.sdk.main.presentation

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.security.UsbDebuggingChecker

import kotlin.jvm.internal.Lambda

import o.`ClickableKt$PressedInteractionSourceDisposableEffect$1`
import o.hoverable
import o.platformScrollConfig
import o.read

// Resolves a UsbDebuggingChecker from the scope of the given component.
class InjectUsbDebuggingChecker : Lambda<Any?>, platformScrollConfig {
    /**
     * Results are not kept, so repeated calls repeat the lookup, and null fields are forwarded as
     * they are.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(
        parameters,
        `ClickableKt$PressedInteractionSourceDisposableEffect$1`.RemoteActionCompatParcelizer(UsbDebuggingChecker::class.java),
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
