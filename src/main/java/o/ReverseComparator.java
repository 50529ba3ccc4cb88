/*
 * Singleton comparator that orders Comparable values descending by swapping the operands; for
 * example, compare(1, 2) evaluates 2.compareTo(1) and returns 1.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseComparator implements Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing twice comes back to NaturalComparator.INSTANCE rather than to a new wrapper.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalComparator.INSTANCE;
    }
}
