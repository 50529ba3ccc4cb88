/*
 * Holds the zoom limits along with the current ratio and linear zoom. resetZoomRatio sets the
 * ratio to 1.0 and works out the matching linear zoom, or throws when 1.0 lies outside [min, max].
 */
package o;

public final class ZoomState {
   public float zoomRatio;
   public final float maxZoomRatio;
   public float linearZoom;
   public final float minZoomRatio;

   public ZoomState(float maxZoomRatio, float minZoomRatio) {
      this.maxZoomRatio = maxZoomRatio;
      this.minZoomRatio = minZoomRatio;
   }

   public final void resetZoomRatio() throws IllegalArgumentException {
      float max = this.maxZoomRatio;
      float min = this.minZoomRatio;
      boolean inRange;
      // 1.0 must satisfy min <= 1.0 <= max. For example, limits [2, 8] fail and throw with the
      // range in the message.
      if (1.0F > max || 1.0F < min) {
         inRange = false;
      } else {
         inRange = true;
      }

      if (inRange) {
         this.zoomRatio = 1.0F;
         // Linear zoom maps the ratio range onto [0, 1] by reciprocal interpolation.
         float linear;
         if (max != min) {
            // A ratio of 1.0 at the top of the range maps to 1, and at the bottom to 0, with no
            // arithmetic.
            if (1.0F == max) {
               linear = 1.0F;
            } else if (1.0F == min) {
               linear = 0.0F;
            } else {
               float inverseMin = 1.0F / min;
               // Example: with min 0.5 and max 4, inverseMin = 2, so (1 - 2) / (0.25 - 2) = -1 /
               // -1.75 ≈ 0.571.
               linear = (1.0F - inverseMin) / (1.0F / max - inverseMin);
            }
         } else {
            // When min equals max, the formula above would divide by zero, so this case maps to 0.
            linear = 0.0F;
         }

         this.linearZoom = linear;
      } else {
         StringBuilder message = new StringBuilder("Requested zoomRatio 1.0 is not within valid range [");
         message.append(min);
         message.append(" , ");
         message.append(max);
         message.append("]");
         throw new IllegalArgumentException(message.toString());
      }
   }
}
