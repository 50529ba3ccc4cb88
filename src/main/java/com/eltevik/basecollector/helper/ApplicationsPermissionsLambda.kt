/*
 * Lists, for each installed package, every permission it requests and whether it is currently
 * granted, then appends one map per package to the shared list. Each invoke performs a single pass
 * and never clears the list.
 */
package com.eltevik.basecollector.helper

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda
import o.platformScrollConfig

class ApplicationsPermissionsLambda(
    private val pm: PackageManager,
    private val apps: MutableList<HashMap<String, Any>>
) : Lambda<Unit>(0), platformScrollConfig {
    override fun invoke() = collectApplicationsPermissions()

    private fun collectApplicationsPermissions() {
        // GET_PERMISSIONS fills both requestedPermissions and requestedPermissionsFlags, which are
        // parallel arrays of equal length.
        val packageInstalled = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        for (packageInfo in packageInstalled) {
            val requestedPermissionsFlags = packageInfo.requestedPermissionsFlags
            val temporaryMapOfApplicationsPermissions = hashMapOf<String, Any>()
            val temporaryListOfApplicationsPermissions = mutableListOf<HashMap<String, Any>>()

            // The index pairs each permission name with its flag entry. A package that requests
            // nothing has a null array, so its data list stays empty, but its entry is still
            // added.
            packageInfo.requestedPermissions?.forEachIndexed { index, it ->
                val parentMap = hashMapOf<String, Any>()
                // Any value with the GRANTED bit set counts as "GRANTED", whatever other bits it
                // carries. A value without the GRANTED bit is reported as
                // "DENIED".
                parentMap["flags"] =
                    if ((requestedPermissionsFlags[index] and
                        PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
                    ) {
                        "GRANTED"
                    } else {
                        "DENIED"
                    }
                parentMap["name"] = it
                temporaryListOfApplicationsPermissions.add(parentMap)
            }

            temporaryMapOfApplicationsPermissions["data"] = temporaryListOfApplicationsPermissions
            temporaryMapOfApplicationsPermissions["packageName"] = packageInfo.packageName

            apps.add(temporaryMapOfApplicationsPermissions)
        }
    }
}
