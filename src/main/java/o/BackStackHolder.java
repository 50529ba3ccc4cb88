/*
 * Keeps a back stack of entries and a set of entries in transition as mutable state flows, and
 * exposes StateFlow views of both. push and popTo build a new list from the current one and store
 * it back while holding a fair lock. replaceTop makes the same kind of swap without taking the
 * lock. Subclasses supply createEntry to build an entry for a destination.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BackStackHolder {
    public final StateFlow<List<getTitleMarginStart>> backStackFlow;
    public final MutableStateFlow<List<getTitleMarginStart>> backStack;
    public final StateFlow<Set<getTitleMarginStart>> transitionsInProgressFlow;
    public final MutableStateFlow<Set<getTitleMarginStart>> transitionsInProgress;
    /**
     * Fair lock: waiting threads get it roughly in arrival order, so stack updates from push and
     * popTo run one after another.
     */
    public final ReentrantLock lock;
    public boolean pending;

    public abstract getTitleMarginStart createEntry(getWrapper destination, Bundle bundle);

    public BackStackHolder() {
        this.lock = new ReentrantLock(true);
        List emptyList = EmptyList.INSTANCE;
        // Both flows start empty, so observers first see an empty stack and no transitions.
        MutableStateFlow<List<getTitleMarginStart>> backStackState = StateFlowKt.read(emptyList);
        this.backStack = backStackState;
        Set emptySet = EmptySet.INSTANCE;
        MutableStateFlow<Set<getTitleMarginStart>> transitionsState = StateFlowKt.read(emptySet);
        this.transitionsInProgress = transitionsState;
        this.backStackFlow = FlowKt.write(backStackState);
        this.transitionsInProgressFlow = FlowKt.write(transitionsState);
    }

    public void push(getTitleMarginStart backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        ReentrantLock lock2 = this.lock;
        // The current list is read and the new one is written under the same lock, so a concurrent
        // push or popTo cannot lose an update.
        lock2.lock();
        try {
            MutableStateFlow<List<getTitleMarginStart>> stack = this.backStack;
            stack.asBinder(access$drawRectBorder_NsqcLGU.asInterface((Collection) stack.asInterface(), backStackEntry));
            invoke_d_4ec7I unit = invoke_d_4ec7I.write;
        } finally {
            lock2.unlock();
        }
    }

    // Keeps only the entries that come before popUpTo.
    public void popTo(getTitleMarginStart popUpTo, boolean saveState) {
        Intrinsics.checkNotNullParameter(popUpTo, "popUpTo");
        ReentrantLock lock2 = this.lock;
        lock2.lock();
        try {
            MutableStateFlow<List<getTitleMarginStart>> stack = this.backStack;
            Iterable entries = stack.asInterface();
            Collection kept = new ArrayList<>();
            for (Object element : entries) {
                // Entries are compared by equality. For the stack [A, B, C] and popUpTo B, the
                // loop keeps A and stops at B, leaving [A]. If popUpTo is not on the stack,
                // nothing is removed.
                if (Intrinsics.throwUninitializedPropertyAccessException((getTitleMarginStart) element, popUpTo)) {
                    break;
                }
                kept.add(element);
            }
            stack.asBinder((List) kept);
            invoke_d_4ec7I unit = invoke_d_4ec7I.write;
        } finally {
            lock2.unlock();
        }
    }

    // Removes the first entry equal to the current top and appends the given entry.
    public final void replaceTop(getTitleMarginStart backStackEntry) {
        MutableStateFlow<List<getTitleMarginStart>> stack = this.backStack;
        Object lastEntry = access$drawRectBorder_NsqcLGU.onTransact(this.backStack.asInterface());
        Iterable entries = stack.asInterface();
        Intrinsics.checkNotNullParameter(entries, "<this>");
        int size = BasicMarqueeKt$basicMarquee$2$1$1.read(entries);
        Collection remaining = new ArrayList<>(size);
        boolean shouldRemove = false;
        // The loop removes only one match. For [A, B, A] with new entry C, the top is A, so the
        // first A is dropped and the result is [B, A, C].
        for (Object element : entries) {
            boolean z = true;
            // Once one match has been skipped, shouldRemove causes every later element to be kept,
            // even one that is equal.
            if (shouldRemove || !Intrinsics.throwUninitializedPropertyAccessException(element, lastEntry)) {
                z = false;
            } else {
                shouldRemove = true;
            }
            if (!z) {
                remaining.add(element);
            }
        }
        stack.asBinder(access$drawRectBorder_NsqcLGU.asInterface(remaining, backStackEntry));
    }
}
