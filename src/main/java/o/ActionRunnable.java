/*
 * Bundles one of seven deferred camera tasks into a Runnable so it can be posted to an executor:
 * actionId picks the task, and target and argument supply its two inputs, cast to the types that
 * task expects. The tasks forward an available image or a saved file to a listener, report an
 * unbound-camera error, release paired resources, hand a surface result to a consumer, or shut
 * down a JPEG converter and its image reader. Any id other than 0 to 5 falls to the surface-result
 * branch.
 */
package o;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageSaver;
import androidx.core.util.Consumer;

/** Runs one of several small tasks, chosen by {@code actionId}. */
public final class ActionRunnable implements Runnable {
    public final Object argument;
    public final int actionId;
    public final Object target;

    /**
     * Argument order is id, then target, then argument; a value that does not match the cast its
     * id expects in run() throws ClassCastException there.
     */
    public ActionRunnable(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                ManagedResource resource = (ManagedResource) this.target;
                ManagedResource other = (ManagedResource) this.argument;
                ManagedResources.Companion companion = ManagedResources.Companion;
                resource.release();
                // other may be null, in which case only the first resource is released.
                if (other != null) {
                    other.release();
                    return;
                }
                return;
            } else if (i != 2) {
                if (i == 3) {
                    CaptureUseCase captureUseCase = (CaptureUseCase) this.target;
                    CaptureUseCase.TakePictureCallback callback = (CaptureUseCase.TakePictureCallback) this.argument;
                    CaptureUseCase.Defaults defaults = CaptureUseCase.DEFAULTS;
                    StringBuilder sb = new StringBuilder("Not bound to a valid Camera [");
                    sb.append(captureUseCase);
                    sb.append("]");
                    ((CaptureUseCase.ErrorForwarder) callback).val$callback.onError(new ImageCaptureException(4, sb.toString(), null));
                    return;
                } else if (i == 4) {
                    ImageSaver imageSaver = (ImageSaver) this.target;
                    CaptureUseCase.SavedFileResult result = new CaptureUseCase.SavedFileResult((Uri) this.argument);
                    ((CaptureUseCase.SaveCallbackForwarder) imageSaver.ActivityViewModelLazyKt$viewModels$1).val$callback.onImageSaved(result);
                    return;
                } else if (i == 5) {
                    ((ImageNotifier.Listener) this.argument).onImageAvailable(((ForwardingImageReader.Callback) this.target).this$0);
                    return;
                } else {
                    // Reached for every id not handled above, negative ones included.
                    Consumer consumer = (Consumer) this.target;
                    Surface surface = (Surface) this.argument;
                    consumer.accept(new SurfaceResult(3, surface));
                    return;
                }
            } else {
                YuvToJpegConverter converter = (YuvToJpegConverter) this.target;
                ImagePipeline pipeline = (ImagePipeline) this.argument;
                CaptureUseCase.Defaults defaults2 = CaptureUseCase.DEFAULTS;
                // Below API 26 neither the converter nor the reader is touched.
                if (Build.VERSION.SDK_INT < 26) {
                    return;
                }
                synchronized (converter.lock) {
                    // closed is set only once, under the lock, so running this task again leaves
                    // the converter alone.
                    if (!converter.closed) {
                        converter.closed = true;
                        // The writer is closed here only when no processing is under way and a
                        // writer exists; otherwise only a debug message is logged.
                        if (converter.processingCount == 0 && converter.writer != null) {
                            String str = LogConfig.tag("YuvToJpegProcessor");
                            // Level 3 is Log.DEBUG; the message is written when the configured
                            // minimum allows debug or the tag is loggable at debug.
                            if (LogConfig.minLogLevel <= 3 || Log.isLoggable(str, 3)) {
                                Log.d(str, "No processing in progress. Closing immediately.");
                            }
                            converter.writer.close();
                        } else {
                            String str2 = LogConfig.tag("YuvToJpegProcessor");
                            if (LogConfig.minLogLevel <= 3 || Log.isLoggable(str2, 3)) {
                                Log.d(str2, "close() called while processing. Will close after completion.");
                            }
                        }
                    }
                }
                SafeImageReader imageReader = pipeline.imageReader;
                if (imageReader == null) {
                    return;
                }
                synchronized (imageReader) {
                    // Detaching the listener before closing keeps new image callbacks from
                    // arriving while the reader shuts down.
                    imageReader.reader.setOnImageAvailableListener(null, null);
                }
                SafeImageReader imageReader2 = pipeline.imageReader;
                synchronized (imageReader2) {
                    imageReader2.reader.close();
                }
                return;
            }
        } else {
            ((ImageNotifier.Listener) this.argument).onImageAvailable((SafeImageReader) this.target);
            return;
        }
    }
}
