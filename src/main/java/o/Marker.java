package o;

/**
 * Has no methods, so implementing it puts no obligations on a class.
 */
public interface Marker {
}
