/*
 * Captures constructor arguments and, whenever invoke() runs, forwards them with
 * DeviceRootChecker::class to read.asBinder(thisInject).write.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.security.DeviceRootChecker

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject8(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * The Any? result must be cast to DeviceRootChecker by callers.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, DeviceRootChecker::class, qualifier)
}
