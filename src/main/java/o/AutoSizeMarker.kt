/*
 * Declares an empty public class whose only trait is implementing MarkerType.
 */
package o

public class AutoSizeMarker : MarkerType
