/*
 * Wraps an iterator and returns each element paired with its zero-based position. remove is
 * refused with UnsupportedOperationException, treating the sequence as read-only.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class drawRoundRectBorder_Indexing<T> implements Iterator, DefaultFlingBehavior {
    private int index;
    private Iterator<? extends T> iterator;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public drawRoundRectBorder_Indexing(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.iterator = it;
    }

    /**
     * Reads index and then increments it, so the first call pairs 0 with the first element and the
     * second pairs 1 with the next. The position is taken before the wrapped iterator advances.
     */
    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        // A negative index means the counter overflowed
        if (i < 0) {
            ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1.invoke();
            throw null;
        }
        return new border_xT4_qwU$default<>(i, this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
