/*
 * No-op ViewTransition.Listener in which each of the four callbacks does nothing, so subclasses
 * can override only the ones they need.
 */
package o;

public class EmptyTransitionListener implements ViewTransition.Listener {
    @Override
    public void onTransitionStart(ViewTransition transition) {

    }

    @Override
    public void onTransitionCancel(ViewTransition transition) {

    }

    @Override
    public void onTransitionPause(ViewTransition transition) {

    }

    @Override
    public void onTransitionResume(ViewTransition transition) {

    }
}
