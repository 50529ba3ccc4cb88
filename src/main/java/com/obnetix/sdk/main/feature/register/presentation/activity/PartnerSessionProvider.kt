/*
 * Function object with no arguments that fetches a PartnerSession each time it is invoked; it also
 * implements platformScrollConfig.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import kotlin.jvm.internal.Lambda
import o.hoverable
import o.platformScrollConfig
import o.read

// Lazily resolves the PartnerSession dependency from the scope of the given component.
class PartnerSessionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: hoverable?,
    private val parameters: platformScrollConfig?,
) : Lambda<Any?>(0), platformScrollConfig {
    /**
     * Each call gets an object from read.asBinder for the held component and asks it for
     * PartnerSession, passing the stored parameters and qualifier, which may be null.
     */
    override operator fun invoke(): Any? {
        return read.asBinder(callbacks)
            .write(parameters, PartnerSession::class, qualifier)
    }
}
