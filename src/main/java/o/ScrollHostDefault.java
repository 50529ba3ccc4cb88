/*
 * Adds an accessor for the scope holder to ScrollHost.
 */
package o;

public interface ScrollHostDefault extends ScrollHost {
    
    ScopeHolder scopeHolder();
}
