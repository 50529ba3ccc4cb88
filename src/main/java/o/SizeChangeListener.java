/*
 * Receives a size modifier node on attach and again on detach.
 */
package o;

public interface SizeChangeListener {
    void attach(SizeModifierNode modifier);

    void detach(SizeModifierNode modifier);
}
