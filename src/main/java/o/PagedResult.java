/*
 * Holds one page of list data with its offset, alongside two shared empty results and a callback
 * that receives either a result or an error.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class PagedResult<T> {
    public static final PagedResult EMPTY_AFTER;
    public static final PagedResult EMPTY_BEFORE;
    public final List<T> data;
    public final int offset;

    public static abstract class Callback<T> {
        public abstract void onError(int i, Throwable throwable, boolean flag);

        public abstract void onResult(int i, PagedResult<T> result);
    }

    static {
        // Both empty results use an empty list and offset 0, but they are distinct instances, so
        // identity can tell them apart.
        List emptyList = Collections.emptyList();
        EMPTY_BEFORE = new PagedResult(emptyList);
        List emptyList2 = Collections.emptyList();
        EMPTY_AFTER = new PagedResult(emptyList2);
    }

    public PagedResult(List<T> list, int i) {
        this.data = list;
        this.offset = i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result ");
        // The zeros are literals, so data [a, b] at offset 20 prints as Result 0, [a, b], 0,
        // offset 20.
        sb.append(0);
        sb.append(", ");
        sb.append(this.data);
        sb.append(", ");
        sb.append(0);
        sb.append(", offset ");
        sb.append(this.offset);
        return sb.toString();
    }

    private PagedResult(List list) {
        this.data = list;
        this.offset = 0;
    }
}
