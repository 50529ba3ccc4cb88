package o;

/**
 * Declares no members. The nested interface is empty as well.
 */
public interface Marker {

    interface Nested {
    }

}
