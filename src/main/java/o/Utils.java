/*
 * Gathers stateless static helpers for seeded hashes, string building, path drawing, parcel
 * writes, Compose node setup and inspector properties, plus a Mapper that maps every input to
 * Boolean.TRUE. Each helper works only on its arguments, so calls can come in any order. Several
 * of them, such as the Parcel writers and the ByteBuffer reader, change the state of the object
 * passed in.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.moengage.inapp.internal.ActionHandler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlinx.coroutines.CoroutineScope;

public final class Utils implements Mapper {
    /**
     * One step of a 31-based running hash; for "a" (hash 97) and seed 0 the result is 97 * 31 =
     * 3007, and overflow wraps silently.
     */
    public static int hashWithSeed(String value, int seed) {
        return (value.hashCode() + seed) * 31;
    }

    // Sets the byte order and reads an int at the current position without advancing it.
    public static int readIntAt(ByteBuffer buffer, ByteOrder order) {
        // The new order stays set on the buffer, so later reads by the caller use it too.
        buffer.order(order);
        return buffer.getInt(buffer.position());
    }

    /**
     * Appends the four strings in argument order; nothing is returned, the caller reads the
     * builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Checks run in order, so the first null argument throws a NullPointerException naming it and
     * the later ones are not checked.
     */
    public static void checkParameters(Applier applier, String applierName, SlotWriter writer, String writerName,
            RememberManager manager, String managerName) {
        Intrinsics.checkNotNullParameter(applier, applierName);
        Intrinsics.checkNotNullParameter(writer, writerName);
        Intrinsics.checkNotNullParameter(manager, managerName);
    }

    /**
     * Closing joins back to the start of the current subpath; for (1, 1, 3) it draws to (1, 1),
     * then to (1, 4), then back to the start.
     */
    public static void lineToVerticalAndClose(PathBuilder builder, float x, float y, float dy) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    /**
     * Long.hashCode folds the high and low halves by XOR; for 1L (hash 1) and seed 2 the result is
     * 3 * 31 = 93.
     */
    public static int hashWithSeed(long value, int seed) {
        return (Long.hashCode(value) + seed) * 31;
    }

    /**
     * The new x replaces the old one rather than being added, while y is shifted; offset (5, 7)
     * with dy 3 and x 10 gives (10, 10).
     */
    public static long offsetWithY(long offset, int dy, int x) {
        return IntOffsetKt.IntOffset(x, IntOffset.getY_impl(offset) + dy);
    }

    /**
     * The parse result is null-checked with name as the message, but the returned path may still
     * be null and is passed back unchecked.
     */
    public static String parsePath(String uriString, String name) {
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, name);
        return uri.getPath();
    }

    // The leading 1 marks a present (non-null) value.
    public static void writeNonNullInt(Parcel parcel, Integer value) {
        parcel.writeInt(1);
        // Unboxing throws a NullPointerException if value is null, so callers must only pass
        // present values despite the boxed type.
        parcel.writeInt(value.intValue());
    }

    /**
     * Sets the measure policy, density, layout direction and view configuration on the node
     * through the companion's matching setters, in that order, then enables reuse and wraps
     * updaterComposer as a SkippableUpdater. Each step uses only the Composer passed for it, so
     * callers choose which composer receives each update.
     */
    public static SkippableUpdater applyNodeUpdates(ComposeUiNode.Companion companion, Composer composer,
            MeasurePolicy policy, Composer densityComposer, Density density, Composer directionComposer,
            LayoutDirection direction, Composer configurationComposer, ViewConfiguration configuration,
            Composer reusingComposer, Composer updaterComposer) {
        Updater.set_impl_2(composer, policy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, companion.getSetDensity());
        Updater.set_impl_2(directionComposer, direction, companion.getSetLayoutDirection());
        Updater.set_impl_2(configurationComposer, configuration, companion.getSetViewConfiguration());
        reusingComposer.enableReusing();
        return SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(updaterComposer));
    }

    public static ValueElementSequence setDpProperty(float value, ValueElementSequence sequence, String name,
            InspectorInfo info) {
        // The Dp value is boxed before storing; as with the boolean helper, the result comes from
        // info rather than sequence.
        sequence.set(name, Dp.box_impl_2(value));
        return info.getProperties();
    }

    /**
     * Attaches a protobuf field tag to the descriptor being built; tag 1 yields a descriptor
     * marked as field 1.
     */
    public static FieldDescriptor buildWithTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    // The leading 1 marks a present (non-null) value.
    public static void writeNonNullLong(Parcel parcel, Long value) {
        parcel.writeInt(1);
        // Unboxing throws a NullPointerException if value is null, so callers must only pass
        // present values.
        parcel.writeLong(value.longValue());
    }

    /**
     * Appends the handler's tag field followed by suffix, leaving the result in the builder.
     */
    public static void appendTag(ActionHandler handler, StringBuilder builder, String suffix) {
        builder.append(handler.tag);
        builder.append(suffix);
    }

    @Override // o.Mapper
    public final Object map(Object input) {
        return Boolean.TRUE;
    }

    /**
     * Multiplies before dividing and truncates toward zero, so (7, 3, 2, 1) gives 21 / 2 + 1 = 11;
     * a large product can overflow before the division.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * The returned builder holds one segment, from (x, y) to (x + dx, y + dy).
     */
    public static PathBuilder startLine(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * capacity only sizes the initial buffer and does not cap the length; (16, "n=", 5) gives
     * "n=5".
     */
    public static String concat(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    /**
     * The fragment is appended via its string form, so a null fragment yields prefix + "null" +
     * suffix.
     */
    public static String concat(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Stores the new canceller in the composer's current remembered slot and returns that same
     * instance.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * For (2, 3, 1, 0.5) this gives (2 * 3 + 1) * 0.5 = 3.5.
     */
    public static float multiplyAddScale(float value, float factor, float addend, float scale) {
        return (value * factor + addend) * scale;
    }
}
