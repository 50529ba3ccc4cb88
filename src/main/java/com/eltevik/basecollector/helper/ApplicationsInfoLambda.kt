/*
 * Builds one summary map per installed package and appends it to the shared list. Each map holds
 * the install and update times, a readable list of application flags, the activity count, and
 * provider, receiver and service counts taken from three precomputed maps. The three count maps
 * are read during invoke, so they must already be filled, for example by
 * ApplicationFlagsCountLambda runs with GET_PROVIDERS, GET_RECEIVERS and GET_SERVICES. Any package
 * missing from a map gets "0". Every value stored is a String, and the list is only appended to,
 * so a second invoke duplicates every package.
 */
package com.eltevik.basecollector.helper

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda
import o.CameraUseCaseAdapter
import o.asInterface
import o.platformScrollConfig

/**
 * The three count maps are keyed by package name and hold counts already rendered as strings; apps
 * receives the results.
 */
class ApplicationsInfoLambda(
    private val pm: PackageManager,
    private val owner: CameraUseCaseAdapter.CameraException,
    private val countProvidersMap: MutableMap<String, String>,
    private val countReceiversMap: MutableMap<String, String>,
    private val countServicesMap: MutableMap<String, String>,
    private val apps: MutableList<HashMap<String, Any>>
) : Lambda<Unit>(0), platformScrollConfig {

    override fun invoke() = collectApplications()

    private fun collectApplications() {
        // GET_ACTIVITIES is requested so that packageInfo.activities is populated; the other
        // component arrays are not, which is why their counts come from the maps.
        val packageInstalled = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES)
        for (packageInfo in packageInstalled) {
            val temporaryMapOfApplicationsInfo = hashMapOf<String, Any>()
            temporaryMapOfApplicationsInfo["packageName"] = packageInfo.packageName
            // Both times are milliseconds since the epoch, stored as decimal strings, so a value
            // of 1500 becomes "1500".
            temporaryMapOfApplicationsInfo["firstInstallTime"] =
                packageInfo.firstInstallTime.toString()
            temporaryMapOfApplicationsInfo["lastUpdateTime"] = packageInfo.lastUpdateTime.toString()
            temporaryMapOfApplicationsInfo["flags"] = getFlags(packageInfo)
            // A package with no activities can have a null array, which is reported as "0" rather
            // than left out.
            temporaryMapOfApplicationsInfo["activitiesCount"] =
                (packageInfo.activities?.size ?: 0).toString()
            // The lookup is by package name, so a package installed between filling the map and
            // this pass has no entry and gets "0".
            temporaryMapOfApplicationsInfo["providersCount"] =
                countProvidersMap[packageInfo.packageName] ?: "0"
            temporaryMapOfApplicationsInfo["receiversCount"] =
                countReceiversMap[packageInfo.packageName] ?: "0"
            temporaryMapOfApplicationsInfo["servicesCount"] =
                countServicesMap[packageInfo.packageName] ?: "0"
            this.apps.add(temporaryMapOfApplicationsInfo)
        }
    }

    /**
     * Tests each listed ApplicationInfo bit on its own and appends its name plus ", " when set.
     * The output order therefore follows these checks rather than bit values, and bits not listed
     * are ignored. A value with none of them gives an empty string before the final step. Example:
     * with FLAG_SYSTEM and FLAG_HAS_CODE set, the string is "FLAG_SYSTEM, FLAG_HAS_CODE, " here
     * and "FLAG_SYSTEM, FLAG_HAS_CODE" once the trailing separator is removed.
     */
    private fun getFlags(packageInfo: PackageInfo): String {
        var flags = ""
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
            flags += "FLAG_SYSTEM, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            flags += "FLAG_UPDATED_SYSTEM_APP, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME) != 0) {
            flags += "FLAG_IS_GAME, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_INSTALLED) != 0) {
            flags += "FLAG_INSTALLED, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            flags += "FLAG_DEBUGGABLE, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_HAS_CODE) != 0) {
            flags += "FLAG_HAS_CODE, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
            flags += "FLAG_EXTERNAL_STORAGE, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
            flags += "FLAG_LARGE_HEAP, "
        }
        // FLAG_STOPPED reflects the app's current stopped state, so this part of the result can
        // change between runs without any update to the package.
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0) {
            flags += "FLAG_STOPPED, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) != 0) {
            flags += "FLAG_SUPPORTS_RTL, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_FULL_BACKUP_ONLY) != 0) {
            flags += "FLAG_FULL_BACKUP_ONLY, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0) {
            flags += "FLAG_USES_CLEARTEXT_TRAFFIC, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_MULTIARCH) != 0) {
            flags += "FLAG_MULTIARCH, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_PERSISTENT) != 0) {
            flags += "FLAG_PERSISTENT, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_FACTORY_TEST) != 0) {
            flags += "FLAG_FACTORY_TEST, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_ALLOW_TASK_REPARENTING) != 0) {
            flags += "FLAG_ALLOW_TASK_REPARENTING, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_ALLOW_CLEAR_USER_DATA) != 0) {
            flags += "FLAG_ALLOW_CLEAR_USER_DATA, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_TEST_ONLY) != 0) {
            flags += "FLAG_TEST_ONLY, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_SMALL_SCREENS) != 0) {
            flags += "FLAG_SUPPORTS_SMALL_SCREENS, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_NORMAL_SCREENS) != 0) {
            flags += "FLAG_SUPPORTS_NORMAL_SCREENS, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_LARGE_SCREENS) != 0) {
            flags += "FLAG_SUPPORTS_LARGE_SCREENS, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_XLARGE_SCREENS) != 0) {
            flags += "FLAG_SUPPORTS_XLARGE_SCREENS, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_RESIZEABLE_FOR_SCREENS) != 0) {
            flags += "FLAG_RESIZEABLE_FOR_SCREENS, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) != 0) {
            flags += "FLAG_SUPPORTS_SCREEN_DENSITIES, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_VM_SAFE_MODE) != 0) {
            flags += "FLAG_VM_SAFE_MODE, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_ALLOW_BACKUP) != 0) {
            flags += "FLAG_ALLOW_BACKUP, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_KILL_AFTER_RESTORE) != 0) {
            flags += "FLAG_KILL_AFTER_RESTORE, "
        }
        if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_RESTORE_ANY_VERSION) != 0) {
            flags += "FLAG_RESTORE_ANY_VERSION, "
        }
        // Strips the trailing ", " separator
        return asInterface(flags, "", asInterface(flags as CharSequence, ", "), flags.length).toString()
    }
}
