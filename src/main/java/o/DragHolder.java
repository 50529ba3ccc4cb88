/*
 * Immutable bundle pairing a long-press drag listener and a horizontal drag listener with a value
 * typed by that listener's DataType.
 */
package o;

public final class DragHolder<DataType> {
    public final LongPressDragListener<DataType> longPressListener;
    public final DataType value;
    public final HorizontalDragListener horizontalListener;

    public DragHolder(LongPressDragListener<DataType> longPressListener, DataType value, HorizontalDragListener horizontalListener) {
        this.longPressListener = longPressListener;
        this.value = value;
        this.horizontalListener = horizontalListener;
    }
}
