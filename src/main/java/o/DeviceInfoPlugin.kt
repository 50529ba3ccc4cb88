/*
 * Registers a DeviceInfoCallHandler, built with the app's PackageManager, on the device_info
 * method channel while the plugin is attached to a Flutter engine. On detach it unregisters the
 * handler and drops the channel, and a later attach builds a new one.
 */
package o

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

class DeviceInfoPlugin : FlutterPlugin {
    private var channel: MethodChannel? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val binaryMessenger = flutterPluginBinding.binaryMessenger
        val applicationContext = flutterPluginBinding.applicationContext
        channel = MethodChannel(binaryMessenger, "dev.fluttercommunity.plus/device_info")
        val contentResolver = applicationContext.contentResolver
        val packageManager = applicationContext.packageManager
        channel?.setMethodCallHandler(DeviceInfoCallHandler(packageManager))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops further Dart calls on this channel from reaching
        // DeviceInfoCallHandler.
        channel?.setMethodCallHandler(null)
        channel = null
    }
}
