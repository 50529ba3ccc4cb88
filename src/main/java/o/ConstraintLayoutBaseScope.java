/*
 * Holds a task list shared across a constraint-layout scope and defines small immutable value
 * types that name a horizontal or vertical anchor by an id and an index. Anchors compare and hash
 * on both fields, so two anchors built from the same id and index are interchangeable in equality
 * checks and hash-based collections. ConstrainedReference carries no state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Stable;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public abstract class ConstraintLayoutBaseScope {
    /**
     * A raw, public, final list: callers and subclasses all append to this one instance.
     */
    public final ArrayList tasks = new ArrayList();

    @Stable
    public static final class ConstrainedReference {
    }

    @Stable
    public static final class HorizontalAnchor {
        public final Object id;
        public final int index;

        public HorizontalAnchor(Integer num, int index) {
            // A null id throws a NullPointerException from the Kotlin intrinsic before any field
            // is set.
            Intrinsics.checkNotNullParameter(num, "id");
            this.id = num;
            this.index = index;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalAnchor)) {
                return false;
            }
            HorizontalAnchor horizontalAnchor = (HorizontalAnchor) other;
            // The id is compared with equals, not identity, so equal Integer ids from different
            // boxes still match.
            return Intrinsics.areEqual(this.id, horizontalAnchor.id) && this.index == horizontalAnchor.index;
        }

        @Override
        public final int hashCode() {
            // The hash is id.hashCode() * 31 + index. For example, an id of 2 with an index of 1
            // gives 63.
            return Integer.hashCode(this.index) + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "HorizontalAnchor(id=" + this.id + ", index=" + this.index + ')';
        }
    }

    @Stable
    public static final class VerticalAnchor {
        public final Object id;
        public final int index;

        public VerticalAnchor(Integer num, int index) {
            // Rejects a null id in the same way as HorizontalAnchor.
            Intrinsics.checkNotNullParameter(num, "id");
            this.id = num;
            this.index = index;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerticalAnchor)) {
                return false;
            }
            VerticalAnchor verticalAnchor = (VerticalAnchor) other;
            return Intrinsics.areEqual(this.id, verticalAnchor.id) && this.index == verticalAnchor.index;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.index) + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "VerticalAnchor(id=" + this.id + ", index=" + this.index + ')';
        }
    }
}
