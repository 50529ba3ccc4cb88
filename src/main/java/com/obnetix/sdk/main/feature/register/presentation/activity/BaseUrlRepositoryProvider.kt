/*
 * Function object with no arguments that fetches a BaseUrlRepository each time it is invoked; it
 * also implements platformScrollConfig.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import kotlin.jvm.internal.Lambda
import o.hoverable
import o.platformScrollConfig
import o.read

// Lazily resolves the BaseUrlRepository dependency from the scope of the given component.
class BaseUrlRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: hoverable?,
    private val parameters: platformScrollConfig?,
) : Lambda<Any?>(0), platformScrollConfig {
    /**
     * Each call gets an object from read.asBinder for the held component and asks it for the
     * BaseUrlRepository class, passing the stored parameters and qualifier, which may be null.
     */
    override operator fun invoke(): Any? {
        return read.asBinder(callbacks)
            .write(parameters, BaseUrlRepository::class, qualifier)
    }
}
