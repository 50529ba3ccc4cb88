/*
 * Keeps a component, qualifier and parameters so invoke() can later hand AnalyticsUseCase::class
 * to read.asBinder(thisInject).write.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject6(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * Returns Any?, so use sites must cast it to AnalyticsUseCase.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, AnalyticsUseCase::class, qualifier)
}
