/*
 * Keeps the motion layout it serves, lists of transition specs and animations, and a view set and
 * pending list that start null. Its static register method hooks a transition into the shared
 * value store's listener map under the transition's shared value id.
 */
package o;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;

public final class ViewTransitionController {
    public final MotionLayout layout;
    public ArrayList<ViewTransitionSpec.Animation> pendingTransitions;
    public final String tag;
    public final ArrayList<ViewTransitionSpec> viewTransitions = new ArrayList<>();
    public HashSet<View> views;
    public final ArrayList<ViewTransitionSpec.Animation> lazyTransitions;

    public ViewTransitionController(MotionLayout motionLayout) {
        this.tag = "ViewTransitionController";
        this.lazyTransitions = new ArrayList<>();
        this.layout = motionLayout;
    }

    // Adds a weakly held listener for the transition's shared value id
    public static void register(ViewTransitionSpec transition) {
        SharedValueStore sharedValues = BaseConstraintLayout.getSharedValues();
        int sharedValueId = transition.sharedValueId;
        Object listener = new Object() {};
        AbstractMap listeners = sharedValues.listeners;
        AbstractCollection collection = (HashSet) listeners.get(sharedValueId);
        // The first listener for an id creates that id's set, and later listeners join the same
        // set. The set holds WeakReference objects rather than the listeners themselves.
        if (collection == null) {
            collection = new HashSet<>();
            listeners.put(sharedValueId, collection);
        }
        collection.add(new WeakReference<>(listener));
    }
}
