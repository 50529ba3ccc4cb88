/*
 * Declares one accessor that returns a ResultRegistry from the implementing object.
 */
package o;

public interface ActivityResultProvider {
    ResultRegistry getActivityResultRegistry();
}
