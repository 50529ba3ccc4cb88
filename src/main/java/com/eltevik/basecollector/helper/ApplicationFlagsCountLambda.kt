/*
 * Counts, for each installed package, the receivers, services or providers it declares, choosing
 * which by the single PackageManager flag given. It stores each count as a string in the shared
 * map, keyed by package name.
 */
package com.eltevik.basecollector.helper

import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda
import o.platformScrollConfig

class ApplicationFlagsCountLambda(
    private val packageManager: PackageManager,
    private val flags: Int,
    private val apps: MutableMap<String, String>
) : Lambda<Unit>(0), platformScrollConfig {
    override fun invoke() {
        collectFlagsCount()
    }

    private fun collectFlagsCount() {
        val packages = packageManager.getInstalledPackages(flags)
        for (packageInfo in packages) {
            // Only the exact values GET_RECEIVERS, GET_SERVICES or GET_PROVIDERS match. A combined
            // mask such as GET_RECEIVERS or GET_SERVICES falls to else and records "0" for every
            // package.
            val size = when (flags) {
                PackageManager.GET_RECEIVERS -> {
                    packageInfo.receivers?.size?.toString() ?: "0"
                }
                PackageManager.GET_SERVICES -> {
                    packageInfo.services?.size?.toString() ?: "0"
                }
                PackageManager.GET_PROVIDERS -> {
                    packageInfo.providers?.size?.toString() ?: "0"
                }
                else -> {
                    "0"
                }
            }

            apps[packageInfo.packageName] = size
        }
    }
}
