/*
 * Captures once, at construction, whether an OptionalService is present; visibility stays mutable.
 */
package app

public class DrawableFlags(drawable: ServiceContainer) {
    public final val hasAnimateScroll: Boolean
    public var isVisibleFlag: Boolean = false

    init {
        hasAnimateScroll = drawable.find(OptionalService::class.java) != null
    }
}
