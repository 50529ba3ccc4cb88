/*
 * Maps a Boolean in a future chain to the next future. True registers a result listener on the
 * pipeline's capture callback and returns that listener's future. False returns an
 * already-completed future holding null.
 */
package o;

public final class ScopeBooleanMapper implements FutureFunction {
   public final CapturePipeline.Pipeline scope;

   public ScopeBooleanMapper(CapturePipeline.Pipeline pipeline) {
      this.scope = pipeline;
   }

   @Override
   public final FutureResult apply(Object value) {
      // Unboxing throws NullPointerException if the incoming value is null.
      Boolean enabled = (Boolean)value;
      CapturePipeline.Pipeline pipeline = this.scope;
      if (enabled) {
         long timeout = pipeline.timeout;
         PipelineChecker checker = new PipelineChecker(pipeline, 0);
         CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(timeout, checker);
         // The listener only receives results after it is added to the callback's listener
         // collection, so its future stays pending until then.
         pipeline.control.captureCallback.listeners.add(listener);
         return listener.future;
      } else {
         return FutureUtils.immediateFuture(null);
      }
   }
}
