/*
 * Runs a stored action when a transition ends and ignores every other transition event.
 */
package o;

public final class EndActionTransitionListener implements connectViewModel._2 {
    public final Runnable endAction;

    public EndActionTransitionListener(TransitionEndRunnable runnable) {
        this.endAction = runnable;
    }

    @Override
    public final void onTransitionCancel(connectViewModel transition) {
    }

    @Override
    public final void onTransitionPause(connectViewModel transition) {
    }

    @Override
    public final void onTransitionResume(connectViewModel transition) {
    }

    @Override
    public final void onTransitionStart(connectViewModel transition) {
    }

    /**
     * Cancel does nothing, so a cancelled transition runs the action only if an end callback also
     * arrives.
     */
    @Override
    public final void onTransitionEnd(connectViewModel transition) {
        this.endAction.run();
    }
}
