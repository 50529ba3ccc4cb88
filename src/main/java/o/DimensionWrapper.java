/*
 * Holds a function that builds a constraint-layout Dimension from a LayoutState; the constructor
 * casts the wildcard-typed function to the exact field type.
 */
package o;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.core.state.Dimension;

public final class DimensionWrapper implements VirtualChild {
    public final Function1<LayoutState, Dimension> dimension;

    public DimensionWrapper(Function1<? super LayoutState, ? extends Dimension> baseDimension) {
        this.dimension = (Function1<LayoutState, Dimension>) baseDimension;
    }
}
