/*
 * Captures its constructor arguments and, on each invoke(), forwards them with
 * InitSdkLocalData::class to read.asBinder(thisInject).write.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.content.ComponentCallbacks

import com.obnetix.sdk.main.feature.general.InitSdkLocalData

import o.hoverable
import o.platformScrollConfig
import o.read

class FlutterModuleActivityInject2(private val thisInject: ComponentCallbacks, private val qualifier: hoverable?, private val parameters: platformScrollConfig?) : platformScrollConfig{
    /**
     * No result is stored; each call goes back through write.
     */
    override fun invoke(): Any? = read.asBinder(thisInject).write(parameters, InitSdkLocalData::class, qualifier)
}
