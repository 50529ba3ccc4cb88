/*
 * Defers read.asBinder(thisInject).write for LogoutProcess::class until invoke(), keeping the
 * component, qualifier and parameters given at construction.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.token.logout.LogoutProcess

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject4(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * Typed Any?, so the caller casts the result to LogoutProcess.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, LogoutProcess::class, qualifier)
}
