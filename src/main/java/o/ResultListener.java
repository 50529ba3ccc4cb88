package o;

// Marker type for result listeners; it declares no methods.
public interface ResultListener<R> {
}
