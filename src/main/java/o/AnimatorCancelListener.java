/*
 * Ends the animator of a fragment special-effects operation when its cancellation signal fires,
 * and logs the cancellation when FragmentDebug logging at level 2 is enabled.
 */
package o;

import android.animation.Animator;
import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;

public final class AnimatorCancelListener implements CancellationSignal.OnCancelListener {
        public final SpecialEffectsController.Operation operation;
        public final Animator animator;

        public AnimatorCancelListener(Animator animator, SpecialEffectsController.Operation operation) {
            this.animator = animator;
            this.operation = operation;
        }

        @Override
        public void onCancel() {
            // end() moves the animator straight to its end state instead of leaving it partway
            // through.
            animator.end();
            if (FragmentDebug.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
            }
        }
}
