/*
 * Holds a component with optional qualifier and parameters, then on invoke() passes
 * UsbDebuggingChecker::class and both to read.asBinder(thisInject).write.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.external.security.UsbDebuggingChecker

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject9(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * Nothing is stored between calls.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, UsbDebuggingChecker::class, qualifier)
}
