package o

import java.util.Collections

open class `access$shrink_Kibmq7A` : `BasicMarqueeKt$basicMarquee$2$1$1`() {
    companion object {
        /**
         * Sorts this list in place with [comparator]; lists with fewer than two elements are left as they are.
         */
        @JvmStatic
        fun <T> List<T>.RemoteActionCompatParcelizer(comparator: Comparator<in T>) {
            if (size > 1) {
                // The sort is stable, so equal elements keep their order. The list must be
                // mutable, or sorting throws UnsupportedOperationException.
                Collections.sort(this, comparator)
            }
        }
    }

}
