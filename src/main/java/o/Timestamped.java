/*
 * Exposes a millisecond time and is comparable with other Timestamped objects.
 */
package o;

public interface Timestamped extends Comparable<Timestamped> {
    long getMillis();
}
