/*
 * Looks up RegisteredService from ServiceLocator once, when the holder is constructed.
 */
package app

public class ViewportHolder {
    public val registeredService = ServiceLocator.get(RegisteredService::class.java)
}
