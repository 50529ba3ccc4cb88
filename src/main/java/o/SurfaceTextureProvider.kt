/*
 * Acts as a CameraX surface provider, a Firebase library-version extractor and a Remote Config
 * fetch continuation, and carries a set of static helpers. For a surface request, it creates a
 * SurfaceTexture sized to the request and hands a Surface over it to the camera. Both are freed
 * once the camera reports that it is done with them. The two Firebase methods pass their input
 * straight to Firebase calls and return the results. The companion helpers keep no state: most
 * append to a caller's StringBuilder or combine hash values, and the Compose helpers open a group
 * that the caller must close.
 */
package o

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Intrinsics

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.widget.EditText
import androidx.camera.core.SurfaceRequest
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ValueElementSequence
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.measurement.internal.zzfr
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import id.melsano.core.utils.textToString
import id.melsano.core.utils.toBooleanInt
import id.melsano.core.utils.toInt
import kotlin.jvm.internal.MutablePropertyReference1Impl

class SurfaceTextureProvider : ResultExtractor.SurfaceProvider,
    LibraryVersionComponent.VersionExtractor<Context>,
    SuccessContinuation<ConfigFetchHandler.FetchResponse, Void> {
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(/* texName = */ 0)
        // Sets the size of the buffers the camera will fill to the requested resolution, for
        // example 1280 by 720.
        surfaceTexture.setDefaultBufferSize(
            request.resolution.width,
            request.resolution.height
        )
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The result callback runs on the main executor after the camera stops using the surface.
        // Releasing the Surface and then its texture only at that point keeps both alive for the
        // whole stream.
        request.provideSurface(surface, ImageLoader.mainExecutor()) {
            surface.release()
            surfaceTexture.release()
        }
    }

    override fun extract(context: Context): String {
        return FirebaseCommonRegistrar.d(context)
    }

    /**
     * Continues a Remote Config fetch with its response and returns the Task that Firebase
     * produces from it.
     */
    override fun then(response: ConfigFetchHandler.FetchResponse): Task<Void> {
        return FirebaseRemoteConfig.c(response)
    }

    companion object {
        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun combineListHash(list: List<*>, hash: Int): Int {
            // Example: a list whose hashCode is 7, with hash 5, gives (7 + 5) * 31 = 372. Overflow
            // wraps around silently.
            return (list.hashCode() + hash) * 31
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
            // The appends go onto the caller's builder, so the returned string includes whatever
            // the builder already held. A null argument is appended as "null".
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun closeTwoLines(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
            // Both offsets are relative to the current point, and close draws back to the
            // subpath's start. The returned list holds every node in the builder, not only the
            // three added here.
            builder.lineToRelative(dx1, dy1)
            builder.lineToRelative(dx2, dy2)
            builder.close()
            return builder.nodes
        }

        @JvmStatic
        fun inspectorProperties(info: InspectorInfo, paramName: String, name: String?): ValueElementSequence {
            // A null info throws NullPointerException naming paramName, before name is written.
            Intrinsics.checkNotNullParameter(info, paramName)
            info.name = name
            return info.properties
        }

        @JvmStatic
        fun logToMeasurement(measurement: zzfr, message: String?) {
            measurement.zzay().zzk().zza(message)
        }

        @JvmStatic
        fun startSegmentGroup(segment: Transition.Segment<*>?, paramName: String, composer: Composer, key: Int): Boolean {
            Intrinsics.checkNotNullParameter(segment, paramName)
            // The group opened here stays open, so the caller must end it with endReplaceableGroup
            // to keep the composer's groups balanced.
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }

        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun consumeDensity(composer: Composer, key: Int): Any? {
            composer.startReplaceableGroup(key)
            // Returns the current LocalDensity value of the composition, read inside the group
            // just opened, which the caller must still end.
            return composer.consume(LocalDensity)
        }

        @JvmStatic
        fun appendValueAndChar(builder: StringBuilder, value: Any?, c: Char): String {
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendWithInteger(builder: StringBuilder, first: String?, second: String?, number: Int?, last: String?) {
            builder.append(first)
            builder.append(second)
            // A null number is appended as "null", the same as a null string.
            builder.append(number)
            builder.append(last)
        }

        @JvmStatic
        fun checkScopeAndFail(scope: Scope?, scopeName: String, callback: ScopeCallback?, callbackName: String) {
            // Each null argument throws, naming its argument. If both are present, throwNpe throws
            // anyway, so this method never returns normally.
            Intrinsics.checkNotNullParameter(scope, scopeName)
            Intrinsics.checkNotNullParameter(callback, callbackName)
            Intrinsics.throwNpe()
            throw NullPointerException()
        }

        @JvmStatic
        fun combineIntHash(value: Int, hash: Int): Int {
            // An Int's hashCode is the value itself, so value 3 with hash 5 gives (3 + 5) * 31 =
            // 248.
            return (value.hashCode() + hash) * 31
        }

        @JvmStatic
        fun booleanIntFromText(text: EditText?, expressionName: String, source: EditText): Int? {
            // Only text is null-checked. The result comes from source's text passed through
            // toBooleanInt, and it may be null.
            Intrinsics.checkNotNullExpressionValue(text, expressionName)
            return source.textToString().toBooleanInt()
        }

        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String {
            builder.append(text)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun pairedTextResult(key: EntryKey?, value: EntryValue?, text: String?): TextResult {
            Pair(key, value)
            return TextResult(text)
        }

        @JvmStatic
        fun buildWithNumbers(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
            // Example: ("a", 1, "-", 2, "b") builds "a1-2b". The builder is returned so callers
            // can keep appending.
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun concatStrings(first: String, second: String?): String {
            // A null second is appended as "null", so ("id", null) gives "idnull".
            return StringBuilder(first).append(second).toString()
        }

        @JvmStatic
        fun mutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl {
            // Builds a Kotlin reflection reference to a mutable property of owner, described by
            // name, signature and flags.
            return MutablePropertyReference1Impl(owner, name, signature, flags)
        }

        @JvmStatic
        fun concatValue(prefix: String, value: Any?): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun joinStrings(first: String?, second: String?): String {
            // Starts from an empty builder, so two nulls give "nullnull".
            return StringBuilder().append(first).append(second).toString()
        }

        @JvmStatic
        fun booleanToInt(value: Boolean): Int? {
            return value.toInt()
        }

        @JvmStatic
        fun scaledDifference(base: Float, factor: Float, target: Float, scale: Float): Float {
            // Example: base 2, factor 3, target 10 and scale 0.5 give (10 - 2 * 3) * 0.5 = 2.
            return (target - base * factor) * scale
        }
    }
}
