package o;

/**
 * Has no members; it exists only to tag implementing types.
 */
public interface Marker {}
