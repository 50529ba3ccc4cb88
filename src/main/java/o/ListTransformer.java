/*
 * Implementors turn a List into an ArrayList; both static constants come from helper methods.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public interface ListTransformer {

    int BASELINE = initialValue();
    static int initialValue() {
        return 0;
    }

    /**
     * Always true; a ValueHolder is built first.
     */
    static boolean ready = initialize();
    static boolean initialize() {
        Object cause = new Object();
        ValueHolder holder = new ValueHolder(cause);
        return true;
    }

    ArrayList transform(List list);
}
