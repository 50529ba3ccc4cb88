/*
 * Empty interface declaring no members, so implementers gain no methods.
 */
package app;

public interface Marker {}
