package o;

public final class UnitValue {
    /**
     * Single shared instance; toString returns the Kotlin Unit class name.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
