/*
 * Adapts a fixed Surface as a CameraX DeferrableSurface; asBinder returns the stored surface
 * wrapped by a helper.
 */
package o;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceDeferrable extends DeferrableSurface {
    public final Surface surface;

    public SurfaceDeferrable(Surface surface) {
        this.surface = surface;
    }

    /**
     * The size and int are passed to the DeferrableSurface base constructor.
     */
    public SurfaceDeferrable(Surface surface, Size size, int i) {
        super(i, size);
        this.surface = surface;
    }

    @Override
    public final ActivityViewModelLazyKt$viewModels$2<Surface> asBinder() {
        return awaitDragOrCancellation_rnUCldI.asInterface(surface);
    }
}
