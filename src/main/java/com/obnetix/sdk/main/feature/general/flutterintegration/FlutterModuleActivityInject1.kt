package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.data.session.ObnetixSession

import o.hoverable
import o.platformScrollConfig
import o.read

/**
 * Nothing is cached here, so every invoke() repeats the lookup for ObnetixSession with the stored
 * qualifier.
 */
class FlutterModuleActivityInject1(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, ObnetixSession::class, qualifier)
}
