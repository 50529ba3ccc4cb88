/*
 * Pairs RemoteConfigUtil::class with the stored qualifier and parameters, passing them to
 * read.asBinder(thisInject).write when invoke() runs.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.RemoteConfigUtil

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject5(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * Repeated invoke() calls repeat the whole chain, because nothing is cached.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, RemoteConfigUtil::class, qualifier)
}
