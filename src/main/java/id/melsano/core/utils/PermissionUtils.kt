package id.melsano.core.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runs [callback] when [permission] is already granted; otherwise asks for it under [requestCode] (the screen's onRequestPermissionsResult goes on). */
fun Activity.requestPermissionCallback(permission: String, requestCode: Int, callback: () -> Unit) {
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        callback()
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }
}

/** Every permission asked for was granted (an empty answer, a cancelled request, is no grant). */
fun IntArray.isGranted(): Boolean = isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }

/** A permission asked for was refused. */
fun IntArray.isDenied(): Boolean = any { it == PackageManager.PERMISSION_DENIED }
