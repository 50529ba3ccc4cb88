/*
 * Stores a component plus optional qualifier and parameters, deferring the write call keyed by
 * BaseUrlRepository::class until invoke() runs.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject3(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * Nullable qualifier and parameters go to write unchecked.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, BaseUrlRepository::class, qualifier)
}
