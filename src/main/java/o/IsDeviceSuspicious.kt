package o

import android.content.Context
import android.os.Build
import java.io.File

/**
 * True when the device looks like an emulator or a rooted phone (an su binary on the usual paths);
 * a debug build is never reported.
 */
fun Context.isDeviceSuspicious(isDebugBuild: Boolean): Boolean {
    if (isDebugBuild) return false
    val emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
    val su = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }
    return emulator || su
}
