/*
 * Reacts to each frame callback by queuing a task, built with the code 4, on the executor of
 * whichever consumer the holder currently references.
 */
package o;

public final class ActionRequestDispatcher implements FrameCallbacks.Callback {
    public final FrameConsumer.Holder holder;

    public ActionRequestDispatcher(FrameConsumer.Holder holder) {
        this.holder = holder;
    }

    @Override // o.FrameCallbacks.Callback
    public final void onFrame(ImageFrame frame) {
        FrameConsumer consumer = this.holder.consumerRef.get();
        // When the reference yields null, nothing is scheduled.
        if (consumer != null) {
            ConsumerTask task = new ConsumerTask(consumer, 4);
            consumer.executor.execute(task);
        }
    }
}
