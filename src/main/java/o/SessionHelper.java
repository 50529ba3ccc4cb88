/*
 * Narrows the base hit test for a Session host. A base hit is kept only if the touch point,
 * converted through the host's left-axis detector, finds an entry in the runner that the policy
 * resolves for the hit target. Distance compares only x.
 */
package o;

import com.github.mikephil.charting.components.YAxis;

public final class SessionHelper extends BaseHelper<Session> {
    @Override
    public final Handle getHandle() {
        return this.host.getHandle();
    }

    public SessionHelper(Session session) {
        super(session);
    }

    @Override
    public final Result hitTest(float f, float f2) {
        Result hitTest = super.hitTest(f, f2);
        if (hitTest == null) {
            return null;
        }
        GestureExclusionHost gestureExclusionHost = this.host;
        DragOffset of = DragOffset.of(0.0, 0.0);
        // The offset is handed to setRange with the touch coordinates, and its x and y are read
        // afterwards as the converted point.
        gestureExclusionHost.getAxisDetector(YAxis.AxisDependency.LEFT).setRange(f, f2, of);
        AnimationRunner resolve = this.host.getPolicy().resolve(hitTest.target);
        // While the runner is not ready, the base hit is returned unchecked and the offset goes to
        // recycle.
        if (!resolve.isReady()) {
            DragOffset.recycle(of);
            return hitTest;
        } else if (resolve.lookup((float) of.x, (float) of.y) == null) {
            return null;
        } else {
            return hitTest;
        }
    }

    // Only the horizontal distance counts.
    @Override
    public final float distance(float f, float f2, float f3, float f4) {
        // For example, distance(10, 5, 4, 100) is 6.
        return Math.abs(f - f3);
    }
}
