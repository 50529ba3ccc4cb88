/*
 * Builds one entry per installed package that lists the features it requests, and appends each
 * entry to the shared list. Each invoke runs one pass, and the list is never cleared, so a
 * repeated call adds duplicate entries.
 */
package com.eltevik.basecollector.helper

import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda
import o.platformScrollConfig

class ApplicationsFeaturesLambda(
    private val pm: PackageManager,
    private val apps: MutableList<HashMap<String, Any>>
) : Lambda<Unit>(0), platformScrollConfig {
    override fun invoke() = collectApplicationsFeatures()

    private fun collectApplicationsFeatures() {
        // GET_CONFIGURATIONS is the flag that makes reqFeatures available on each PackageInfo.
        val packageInstalled = pm.getInstalledPackages(PackageManager.GET_CONFIGURATIONS)
        for (packageInfo in packageInstalled) {
            val temporaryMapOfApplicationsFeatures = hashMapOf<String, Any>()
            val temporaryListOfApplicationsFeatures = mutableListOf<HashMap<String, Any>>()
            packageInfo.reqFeatures?.forEach {
                val temporaryMapOfApplicationFeature = hashMapOf<String, Any>()
                // A FeatureInfo with a null name stands for an OpenGL ES version requirement,
                // hence the label.
                temporaryMapOfApplicationFeature["name"] = it.name ?: "OpenGL ES"
                temporaryListOfApplicationsFeatures.add(temporaryMapOfApplicationFeature)
            }

            temporaryMapOfApplicationsFeatures["packageName"] = packageInfo.packageName
            temporaryMapOfApplicationsFeatures["data"] = temporaryListOfApplicationsFeatures
            apps.add(temporaryMapOfApplicationsFeatures)
        }
    }
}
