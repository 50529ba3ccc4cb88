package o;

import androidx.constraintlayout.core.state.Dimension;

public final class DimensionWrapper implements VirtualChild {
    public final AndroidConfig<LayoutState, Dimension> dimension;

    public DimensionWrapper(AndroidConfig<? super LayoutState, ? extends Dimension> baseDimension) {
        // The unchecked cast keeps the same object and only narrows its declared type parameters.
        this.dimension = (AndroidConfig<LayoutState, Dimension>) baseDimension;
    }
}
