/*
 * Declares a file lookup and a store operation, both keyed by the same cache-key type.
 */
package o;

import java.io.File;

public interface tryAwaitRelease {
    File asBinder(DragGestureDetectorKt$detectDragGesturesAfterLongPress$5$1 cacheKey);

    void asInterface(DragGestureDetectorKt$detectDragGesturesAfterLongPress$5$1 cacheKey, setIgnoringCancel data);

    interface asInterface {
    }
}
