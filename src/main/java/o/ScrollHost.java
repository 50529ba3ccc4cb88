/*
 * Exposes the dependency container through a single getKoin accessor.
 */
package o;

public interface ScrollHost {
    
    DependencyContainer getKoin();
}
