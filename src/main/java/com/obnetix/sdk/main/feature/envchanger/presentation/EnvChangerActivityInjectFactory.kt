/*
 * Supplies an InitSdkLocalData on demand: invoke returns what read.asBinder(thisInject).write
 * yields for that class, the stored qualifier and the parameter lambda.
 */
package com.obnetix.sdk.main.feature.envchanger.presentation

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.feature.general.InitSdkLocalData

import o.hoverable
import o.read

internal class EnvChangerActivityInjectFactory(
    private val thisInject: ComponentCallbacks,
    private val qualifier: hoverable?,
    private val parameters: () -> Any?
) : Function0<InitSdkLocalData> {
    override fun invoke(): InitSdkLocalData {
        return read.asBinder(thisInject).write(parameters, InitSdkLocalData::class, qualifier)
    }
}
