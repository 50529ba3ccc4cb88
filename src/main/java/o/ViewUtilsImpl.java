/*
 * Implements view helpers by calling View's own alpha, bounds and matrix methods; setting the
 * layer type and the transition alpha goes through the static helpers m and h.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl
extends ViewUtilsBase {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLayerType(int n, View view) {
        androidx.core.app.b.m(n, view);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int n, int n2, int n3, int n4) {
        view.setLeftTopRightBottom(n, n2, n3, n4);
    }

    @Override
    public final void setTransitionAlpha(float f, View view) {
        androidx.core.content.pm.b.h(f, view);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        // The matrix is changed in place rather than returned, so callers pass one they own.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
