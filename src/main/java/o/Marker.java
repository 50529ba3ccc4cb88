package o;

/**
 * Has no methods, so implementing it puts no obligations on a class. The nested interface is
 * empty as well.
 */
public interface Marker {

    interface Nested {
    }

}
