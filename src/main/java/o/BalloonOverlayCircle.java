/*
 * An overlay shape with no stored state; its equality, hash code and text form all act as though
 * every instance had a radius of zero.
 */
package o;

public final class BalloonOverlayCircle extends OverlayShape {
    @Override
    public int hashCode() {
        return Float.floatToIntBits(0.0f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BalloonOverlayCircle) {
                BalloonOverlayCircle other = (BalloonOverlayCircle) obj;
                // Both arguments are the same constant, so this test always passes and any two
                // instances of this class compare equal.
                if (Float.compare(0.0f, 0.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BalloonOverlayCircle(radius=0.0)";
    }
}
