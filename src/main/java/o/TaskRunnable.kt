package o

import android.content.Context
import android.content.Intent
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.impl.SessionConfig
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.LogoutHandler
import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.listeners.OnLogoutCompleteListener
import com.moengage.core.model.AppStatus
import com.moengage.core.model.LogoutData
import com.moengage.inapp.internal.j
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.internal.b
import com.moengage.pushbase.model.PushService
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

/**
 * 按 kind 分派执行对应任务的通用 Runnable。
 */
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    /**
     * Each kind expects first, second and third to be specific types. A wrong combination fails
     * with ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val cam = first as Camera2CameraImpl
                val id = second as String
                val sessionConfig = third as SessionConfig
                cam.asInterface("Use case $id UPDATED", null)
                cam.asBinder.asBinder(id, sessionConfig)
                cam.asInterface()
            }

            1 -> {
                val model = first as LiveDataHolder
                val oldObserver = second as LiveDataHolder.HolderObserver?
                val newObserver = third as LiveDataHolder.HolderObserver
                val liveData = model.liveData
                // The old observer is passed first, and only when it is not null. The new observer
                // is always passed after it.
                oldObserver?.let(liveData::j)
                liveData.f(newObserver)
            }

            2 -> {
                val fn = first as LayoutCallback
                val view = second as ViewProvider
                val window = third as WindowHandle
                view.read()
                throw NullPointerException()
            }

            3 -> {
                EnhancedIntentService.b(
                    first as EnhancedIntentService,
                    second as Intent,
                    third as TaskCompletionSource<*>,
                )
            }

            4 -> CoreController.e(first as CoreController, second as Context, third as AppStatus)
            5 -> LogoutHandler.a(first as OnLogoutCompleteListener, second as LogoutData, third as LogoutHandler)
            6 -> DataTrackingHandler.a(first as DataTrackingHandler, second as Context, third as Attribute)
            7 -> InitialisationHandler.a(first as InitialisationHandler, second as Context, third as SdkInstance)
            8 -> j(first as Context, second as SdkInstance, third as InAppCampaign)
            9 -> MoEPushHelper.a(first as SdkInstance, second as Context, third as Map<*, *>)
            10 -> b(first as Set<*>, second as String, third as PushService)
            else -> {
                // Arguments must be a HashMap holding url, fingerprints, headers, timeout and
                // type. Any missing key throws NullPointerException before a connection is opened.
                val plugin = first as CertificatePinningPlugin
                val call = second as MethodCall
                val result = third as MethodChannel.Result

                val arguments = call.arguments ?: throw NullPointerException(
                    "null cannot be cast to non-null type java.util.HashMap<kotlin.String, kotlin.Any>{ kotlin.collections.TypeAliasesKt.HashMap<kotlin.String, kotlin.Any> }",
                )
                val map = arguments as HashMap<*, *>
                val url = (map["url"] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as String

                // List of fingerprints to verify the certificate
                val fingerprints =
                    (
                        map["fingerprints"]
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.String>")
                        ) as List<String>

                // Map of headers key value pairs
                val headers =
                    (
                        map["headers"]
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.String>")
                        ) as Map<String, String>

                // Timeout in seconds
                val timeout = (map["timeout"] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")) as Int

                // Digest algorithm of the fingerprint
                val type = (map["type"] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as String

                // Perform actual check
                val urlConnection =
                    (
                        URLConnectionInstrumentation.openConnection(URL(url).openConnection())
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type javax.net.ssl.HttpsURLConnection",
                            )
                        ) as HttpsURLConnection

                // Timeout is given in seconds, so 5 becomes 5000 ms. Zero or a negative value
                // keeps the connection's default.
                if (timeout > 0) {
                    urlConnection.connectTimeout = timeout * 1000
                }
                // Headers must be set before connect(), because request properties cannot change
                // once the connection is made.
                for (header in headers.entries) {
                    urlConnection.setRequestProperty(header.key, header.value)
                }

                // Only IOException, which includes SSL handshake errors, counts as a failed
                // connection. Other exceptions propagate out of run.
                val connected =
                    try {
                        urlConnection.connect()
                        true
                    } catch (e: IOException) {
                        false
                    }

                val standardResult =
                    if (connected) {
                        // Only the first certificate in the chain, the server's own, is hashed.
                        // Intermediate certificates are not compared.
                        val certificate =
                            urlConnection.serverCertificates[0]
                                ?: throw NullPointerException("null cannot be cast to non-null type java.security.cert.Certificate")
                        val encoded = certificate.encoded
                        // type must be a MessageDigest algorithm name such as SHA-256. An unknown
                        // name throws NoSuchAlgorithmException.
                        val digest = MessageDigest.getInstance(type)
                        val fingerprintResult = digest.digest(encoded)
                        // Each byte becomes two uppercase hex digits with no separators. For
                        // example, bytes 0x0a 0xff give "0AFF".
                        fingerprintResult.map {
                            String.format("%02X", it)
                        }.joinToString("")
                    } else {
                        ""
                    }

                // Expected fingerprints are uppercased and stripped of all whitespace, so "0a ff"
                // matches "0AFF". Apart from that, the comparison is exact.
                if (fingerprints.map {
                        val replace = it.uppercase(Locale.getDefault())
                        replace.replace(Regex("\\s"), "")
                    }
                        .contains(standardResult)
                ) {
                    // The outcome is posted to the plugin's handler. If the handler is null,
                    // nothing is posted and the result is never answered.
                    plugin.handler?.post(
                        ResultRunnable(result, 9),
                    )
                } else {
                    plugin.handler?.post(
                        ResultCallbackRunnable(result, 13),
                    )
                }
            }
        }
    }
}
