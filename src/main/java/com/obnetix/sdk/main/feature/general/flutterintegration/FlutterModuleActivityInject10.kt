/*
 * Holds a component, qualifier and parameters so invoke() can later pass them with
 * IntegrationEnv::class to read.asBinder.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.enum_.IntegrationEnv

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject10(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * Returns Any?, so callers must cast to IntegrationEnv.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, IntegrationEnv::class, qualifier)
}
