package o;

import java.util.ArrayList;

public final class StyleList {
    /**
     * Mutable holder that exposes one list of MagnifierStyle entries, initially empty.
     */
    public final ArrayList<MagnifierStyle> styles = new ArrayList<>();
}
