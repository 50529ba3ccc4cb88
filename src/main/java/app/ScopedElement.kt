/*
 * Declares a BaseScope element type with a nested empty Marker interface.
 */
package app

interface ScopedElement : BaseScope.Element {
    interface Marker
}
