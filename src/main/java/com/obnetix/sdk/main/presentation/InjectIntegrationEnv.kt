/*
 * Captures a component, an optional qualifier and optional parameters. When invoked, it passes
 * them to write on the object that read.asBinder returns for that component, along with the
 * IntegrationEnv class wrapped by RemoteActionCompatParcelizer.
 */
package com.obnetix.sdk.main.presentation

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.enum_.IntegrationEnv

import kotlin.jvm.internal.Lambda

import o.`ClickableKt$PressedInteractionSourceDisposableEffect$1`
import o.hoverable
import o.platformScrollConfig
import o.read

// Resolves an IntegrationEnv from the scope of the given component.
class InjectIntegrationEnv : Lambda<Any?>, platformScrollConfig {
    /**
     * Each call performs the lookup again, because no result is stored; the super(0) in the
     * constructor gives this lambda zero arguments.
     */
    override fun invoke(): Any? {
        return read.asBinder(thisInject).write(
            parameters,
            `ClickableKt$PressedInteractionSourceDisposableEffect$1`.RemoteActionCompatParcelizer(IntegrationEnv::class.java),
            qualifier
        )
    }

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
