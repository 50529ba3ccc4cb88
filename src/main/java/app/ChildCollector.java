/*
 * Flattens a tree of capture callbacks into a list. Composites are walked recursively in order,
 * adapters contribute their wrapped callback, and any other callback is added wrapped in a bridge.
 */
package app;

import java.util.ArrayList;

public final class ChildCollector {
   public static void collectChildren(CaptureCallbackBase child, ArrayList output) {
      if (child instanceof CompositeCaptureCallback) {
         CompositeCaptureCallback composite = (CompositeCaptureCallback) child;
         for (Object callback : composite.callbacks) {
            collectChildren((CaptureCallbackBase) callback, output);
         }
         return;
      }

      if (child instanceof CaptureCallbackAdapter) {
         output.add(((CaptureCallbackAdapter) child).callback);
         return;
      }

      output.add(new CaptureCallbackBridge(child));
   }
}
