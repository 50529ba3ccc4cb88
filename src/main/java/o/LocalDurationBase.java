package o;

/**
 * Abstract TimeValueBase subclass that requires every subclass to supply a local millisecond
 * value.
 */
public abstract class LocalDurationBase extends TimeValueBase {
    private static final long serialVersionUID = 276453175381783L;

    public abstract long getLocalMillis();
}
