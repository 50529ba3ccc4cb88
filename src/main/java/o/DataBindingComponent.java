/*
 * Marker interface with no members, passed through to binder lookups.
 */
package o;

public interface DataBindingComponent {
}
