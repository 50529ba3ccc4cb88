/*
 * Accepts Uri models that pass superDispatchKeyEvent.asBinder and have a path segment equal to
 * "video". For requests no larger than 512 by 384 whose option equals -1, it returns a descriptor
 * keyed by the Uri, with a fetcher built by forEachGesture.read over the content resolver. Factory
 * creates a new instance from its stored Context on each call, and each instance keeps only the
 * application context.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class TapGestureDetectorKt implements ScrollableKt$scrollableNestedScrollConnection$1 {
    private Context context;

    public static final class Factory implements access$getCanScrollBackward$jd<Uri, InputStream> {
        private Context context;

        /**
         * Factory keeps the context exactly as given; the switch to the application context
         * happens in the TapGestureDetectorKt constructor.
         */
        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ScrollableKt$scrollableNestedScrollConnection$1<Uri, InputStream> asInterface(access$getCanScrollForward$jd multiFactory) {
            Context context = this.context;
            // The multiFactory argument is not used, and each call returns a new instance.
            return new TapGestureDetectorKt(context);
        }
    }

    public TapGestureDetectorKt(Context context) {
        // context must be non-null, because calling getApplicationContext on null throws a
        // NullPointerException.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean asInterface(Object model) {
        Uri uri = (Uri) model;
        // Both checks must hold. contains compares whole path segments, so a segment such as
        // "videos" does not match.
        return superDispatchKeyEvent.asBinder(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final ScrollableKt$scrollableNestedScrollConnection$1.read write(Object model, int width, int height,
            DragGestureDetectorKt$detectHorizontalDragGestures$5 options) {
        Uri uri = (Uri) model;
        int i = 1;
        ScrollableKt$scrollableNestedScrollConnection$1.read loadData = null;
        // The size qualifies only when neither dimension is Integer.MIN_VALUE, width is at most
        // 512 and height is at most 384. For example, 512 by 384 passes, while 513 by 384 leaves
        // loadData null.
        if ((width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384 ? 1 : 0) != 0) {
            DragGestureDetectorKt$detectHorizontalDragGestures$3 optionKey = isModelInList.RemoteActionCompatParcelizer;
            authenticateInternal optionMap = options.RemoteActionCompatParcelizer;
            // The option is read from the map when the key is present; otherwise the key's own
            // default, optionKey.asInterface, is used.
            Number number = (Long) (optionMap.containsKey(optionKey) ? optionMap.getOrDefault(optionKey, null) : optionKey.asInterface);
            // only the default value -1 is served here
            if ((number == null || number.longValue() != -1L ? 0 : i) != 0) {
                getExclusion uriKey = new getExclusion(uri);
                forEachGesture.RemoteActionCompatParcelizer contentResolverFactory = new forEachGesture.RemoteActionCompatParcelizer(this.context.getContentResolver());
                loadData = new ScrollableKt$scrollableNestedScrollConnection$1.read<>(uriKey, forEachGesture.read(this.context, uri, contentResolverFactory));
            }
        }
        // This is null whenever the model fails the size check or the option check.
        return loadData;
    }
}
