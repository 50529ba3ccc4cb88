/*
 * Defers a write call keyed by CoroutineContextProvider::class, using the component, qualifier and
 * parameters captured by the constructor.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject7(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * asBinder gets thisInject afresh on every invoke(), and no result is kept.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, CoroutineContextProvider::class, qualifier)
}
