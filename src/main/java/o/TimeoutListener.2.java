package o;

/**
 * Single-method callback that receives the long passed as millis.
 */
public interface TimeoutListener {
   void onTimeout(long millis);
}
