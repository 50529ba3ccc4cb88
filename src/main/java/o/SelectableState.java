package o;

import java.util.HashSet;

public abstract class SelectableState extends BaseState {
    /**
     * Starts at -1 until a position is assigned.
     */
    public int selectedPosition = -1;

    /**
     * Adds nothing, so the set passed in comes back unchanged.
     */
    @Override
    public final void collectKeys(HashSet<String> keys) {
    }

    // Cloning goes through the base class's copy method.
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
