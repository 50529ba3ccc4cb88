/*
 * Steps through a float array one value at a time; hasNext() is true while index is below the
 * array length.
 */
package o;

import java.util.NoSuchElementException;

public final class PressedInteractionSourceDisposableEffect extends border_xT4_qwU {
    private int index;
    private float[] values;

    public PressedInteractionSourceDisposableEffect(float[] values) {
        this.values = values;
    }

    @Override
    public final float RemoteActionCompatParcelizer() {
        // Reading past the end steps index back, so it stays at values.length and hasNext() stays
        // false. For example, with {1f, 2f} a third call throws NoSuchElementException and leaves
        // index at 2.
        try {
            float[] array = this.values;
            int current = this.index;
            this.index = current + 1;
            return array[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.values.length;
    }
}
