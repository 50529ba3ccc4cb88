/*
 * Collects stateless helpers that null-check parameters, compute 31-based seeded hashes, build
 * strings, draw path segments and open Compose groups, most by delegating to the Kotlin, Compose
 * or Firebase call they wrap. The instance methods let one object act as a Crashlytics
 * transformer, a version extractor, a registrar processor and two task continuations. Each of
 * these casts its argument and hands it to a static method elsewhere. No fields are kept, so the
 * calls need no particular order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class ResultMappers implements LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor,
        Transformer, Continuation, SuccessContinuation {
    /**
     * Each check throws a NullPointerException naming the given parameter name when its value is
     * null, so a null source or target never reaches the constructor; text itself is not checked.
     */
    public static TextValue createTextValue(ValueSource source, String sourceName, ValueTarget target,
            String targetName, String text) {
        Intrinsics.checkNotNullParameter(source, sourceName);
        Intrinsics.checkNotNullParameter(target, targetName);
        return new TextValue(text);
    }

    /**
     * One step of a 31-based running hash: seed is the hash so far, and overflow wraps silently;
     * for value 0.0f and seed 5 the result is (0 + 5) * 31 = 155.
     */
    public static int hashWithSeed(float value, int seed) {
        return (Float.hashCode(value) + seed) * 31;
    }

    /**
     * Same step as the float version, using the hash of the packed color value.
     */
    public static int colorHashWithSeed(long color, int seed) {
        return (Color.hashCode_impl_2(color) + seed) * 31;
    }

    /**
     * The flag is appended as "true" or "false", and the returned string also holds anything the
     * builder already contained.
     */
    public static String appendAndBuild(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Opens a replaceable group under key, which Compose requires to be closed by the caller; the
     * result reports only whether composition tracing is active, not anything about the group.
     */
    public static boolean startGroup(WindowInsets.Companion companion, String name, Composer composer, int key) {
        Intrinsics.checkNotNullParameter(companion, name);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Same as the WindowInsets overload but null-checks a Modifier.
     */
    public static boolean startGroup(Modifier modifier, String name, Composer composer, int key) {
        Intrinsics.checkNotNullParameter(modifier, name);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * The pen ends at (x + dx, y + dy): for (2, 3, 4, 5) it moves to (2, 3), draws to (6, 3), then
     * to (6, 8).
     */
    public static void moveAndLine(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * Passes the message along the chain reached through the service's zzay and zzj calls.
     */
    public static void log(zzfr service, String message) {
        service.zzay().zzj().zza(message);
    }

    /**
     * Throws ClassCastException if handed anything other than a CrashlyticsReport.
     */
    @Override
    public final Object apply(Object report) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) report);
    }

    /**
     * The argument must be a Context, or the cast throws.
     */
    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.a((Context) context);
    }

    /**
     * Returns the registrar's components as they are, without filtering or reordering.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar registrar) throws ClassNotFoundException {
        return registrar.getComponents();
    }

    /**
     * Success-continuation form: the argument must be a ConfigContainer, and the returned Task
     * comes from the remote config helper.
     */
    @Override
    public final Task then(Object container) {
        return FirebaseRemoteConfig.e((ConfigContainer) container);
    }

    /**
     * Continuation form: the finished task is passed through without being inspected here.
     */
    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor.b(task);
    }

    /**
     * The value is appended via its string form, so a null value yields prefix + "null".
     */
    public static String concat(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString().toString();
    }

    /**
     * Returns a builder whose current point is (x, y), ready for the caller to add segments.
     */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    public static String concat(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending.
     */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The result is read from info, not from sequence, so it is the same object only when the
     * caller passed info's own properties as sequence.
     */
    public static ValueElementSequence setBooleanProperty(boolean value, ValueElementSequence sequence, String name,
            InspectorInfo info) {
        sequence.set(name, value);
        return info.getProperties();
    }

    /**
     * For (10, 4, 0.5, 1) this gives (10 - 4) * 0.5 + 1 = 4.
     */
    public static float subtractScaleAdd(float value, float subtrahend, float scale, float addend) {
        return (value - subtrahend) * scale + addend;
    }
}
