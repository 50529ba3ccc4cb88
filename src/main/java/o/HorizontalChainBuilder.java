/*
 * Links the references listed in peekAvailableContext into one horizontal chain on the
 * ConstraintLayout State given to the constructor. asInterface first runs onTransact on every
 * reference. It then anchors the first reference's start, ties each neighbouring pair both ways
 * and anchors the last reference's end. Finally it copies the bias and chain style onto the first
 * reference. Each anchor comes from the first non-null of four inherited target fields, falling
 * back to State.ActivityViewModelLazyKt$viewModels$2 when all four are null.
 */
package o;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;
import java.util.Iterator;

public final class HorizontalChainBuilder extends mutateWith$default {
    public HorizontalChainBuilder(State state) {
        super(state);
    }

    /**
     * Every link stores the State.Constraint kind in addOnPictureInPictureModeChangedListener
     * first and then the target in the field that kind uses, so the two assignments must stay
     * paired and in this order.
     */
    @Override
    public final void asInterface() {
        ArrayList<Object> references = this.peekAvailableContext;
        // This first pass reaches every reference through onTrimMemory.write, so onTransact has
        // run on each one before any constraint is linked below.
        Iterator<Object> iterator = references.iterator();
        while (iterator.hasNext()) {
            this.onTrimMemory.write(iterator.next()).onTransact();
        }
        ConstraintReference prevRef = null;
        ConstraintReference firstRef = null;

        for (Object next : references) {
            ConstraintReference reference = this.onTrimMemory.write(next);
            // Only the first reference gets a start anchor. The candidates are checked in the
            // order startToStart, startToEnd, altStartToStart, altStartToEnd, and the first
            // non-null one wins even if later ones are also set.
            if (firstRef == null) {
                Object startToStart = this.ActivityViewModelLazyKt$viewModels$factoryPromise$2;
                if (startToStart != null) {
                    reference.addOnPictureInPictureModeChangedListener = State.Constraint.START_TO_START;
                    reference.ActivityViewModelLazyKt$viewModels$factoryPromise$2 = startToStart;
                    // The first two candidates follow with write/read on onActivityResult and
                    // onCreatePanelMenu, and the alternate two on onBackPressed and
                    // onMultiWindowModeChanged; the parent fallback makes neither call.
                    reference.write(onActivityResult).read(onCreatePanelMenu);
                    firstRef = reference;
                } else {
                    Object startToEnd = this.ActivityViewModelLazyKt$viewModels$4;
                    if (startToEnd != null) {
                        reference.addOnPictureInPictureModeChangedListener = State.Constraint.START_TO_END;
                        reference.ActivityViewModelLazyKt$viewModels$4 = startToEnd;
                        reference.write(onActivityResult).read(onCreatePanelMenu);
                    } else {
                        Object altStartToStart = this.IconCompatParcelizer;
                        if (altStartToStart != null) {
                            reference.addOnPictureInPictureModeChangedListener = State.Constraint.START_TO_START;
                            reference.ActivityViewModelLazyKt$viewModels$factoryPromise$2 = altStartToStart;
                            reference.write(onBackPressed).read(onMultiWindowModeChanged);
                        } else {
                            Object altStartToEnd = this.ActivityViewModelLazyKt$viewModels$3;
                            if (altStartToEnd != null) {
                                reference.addOnPictureInPictureModeChangedListener = State.Constraint.START_TO_END;
                                reference.ActivityViewModelLazyKt$viewModels$4 = altStartToEnd;
                                reference.write(onBackPressed).read(onMultiWindowModeChanged);
                            } else {
                                Integer parent = State.ActivityViewModelLazyKt$viewModels$2;
                                reference.addOnPictureInPictureModeChangedListener = State.Constraint.START_TO_START;
                                reference.ActivityViewModelLazyKt$viewModels$factoryPromise$2 = parent;
                            }
                        }
                    }
                    // firstRef is set on every path through this block, including the parent
                    // fallback, so the bias and style below land on the first list element.
                    firstRef = reference;
                }
            }
            // For a list [A, B, C], B's turn makes A end-to-start B and B start-to-end A, and C's
            // turn does the same for B and C. The first element skips this step because prevRef is
            // still null.
            if (prevRef != null) {
                Object currentKey = reference.lambda$new$1;
                prevRef.addOnPictureInPictureModeChangedListener = State.Constraint.END_TO_START;
                prevRef.e = currentKey;
                Object previousKey = prevRef.lambda$new$1;
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.START_TO_END;
                reference.ActivityViewModelLazyKt$viewModels$4 = previousKey;
            }
            prevRef = reference;
        }

        // After the loop prevRef is the last element. Its end is anchored with the same priority
        // (endToStart, endToEnd, altEndToStart, altEndToEnd) and the same parent fallback; an
        // empty list skips this.
        if (prevRef != null) {
            Object endToStart = this.e;
            if (endToStart != null) {
                prevRef.addOnPictureInPictureModeChangedListener = State.Constraint.END_TO_START;
                prevRef.e = endToStart;
                prevRef.write(getViewModelStore).read(onPanelClosed);
            } else {
                Object endToEnd = this.createFullyDrawnExecutor;
                if (endToEnd != null) {
                    prevRef.addOnPictureInPictureModeChangedListener = State.Constraint.END_TO_END;
                    prevRef.createFullyDrawnExecutor = endToEnd;
                    prevRef.write(getViewModelStore).read(onPanelClosed);
                } else {
                    Object altEndToStart = this.access$001;
                    if (altEndToStart != null) {
                        prevRef.addOnPictureInPictureModeChangedListener = State.Constraint.END_TO_START;
                        prevRef.e = altEndToStart;
                        prevRef.write(onConfigurationChanged).read(onCreate);
                    } else {
                        Object altEndToEnd = this.ActivityViewModelLazyKt$viewModels$factoryPromise$1;
                        if (altEndToEnd != null) {
                            prevRef.addOnPictureInPictureModeChangedListener = State.Constraint.END_TO_END;
                            prevRef.createFullyDrawnExecutor = altEndToEnd;
                            prevRef.write(onConfigurationChanged).read(onCreate);
                        } else {
                            Integer parent = State.ActivityViewModelLazyKt$viewModels$2;
                            prevRef.addOnPictureInPictureModeChangedListener = State.Constraint.END_TO_END;
                            prevRef.createFullyDrawnExecutor = parent;
                        }
                    }
                }
            }
        }

        // An empty list leaves firstRef null, so nothing below runs.
        if (firstRef == null) {
            return;
        }

        // A bias of exactly 0.5f is left unset; any other value, such as 0.3f, is copied to
        // getSavedStateRegistry on the first reference.
        float bias = this.onSaveInstanceState;
        if (bias != 0.5f) {
            firstRef.getSavedStateRegistry = bias;
        }

        // SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2 in
        // getDefaultViewModelProviderFactory; any other value leaves that field unchanged.
        switch (this.registerForActivityResult) {
            case SPREAD:
                firstRef.getDefaultViewModelProviderFactory = 0;
                break;
            case SPREAD_INSIDE:
                firstRef.getDefaultViewModelProviderFactory = 1;
                break;
            case PACKED:
                firstRef.getDefaultViewModelProviderFactory = 2;
                break;
        }
    }
}
