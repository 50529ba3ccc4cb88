/*
 * Read-only view of a weight, a bounds value and a count.
 */
package o;

public interface FoldSpec {
    float getWeight();

    FoldBounds getBounds();

    int getCount();
}
