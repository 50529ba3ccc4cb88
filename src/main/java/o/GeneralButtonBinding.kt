/*
 * Holds the views of one inflated layout: a root layout, a badge view and six text views, with
 * getRoot returning the root. Two constructors fill the same fields and differ only in the badge's
 * concrete type and in argument order.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView

class GeneralButtonBinding : LayoutBinding {
    // Records which of the two constructors built this binding
    private val variant: Int
    val rootLayout: RootLayoutView
    /**
     * Typed as plain View so it can hold either the RootLayoutView or the Button badge, depending
     * on which constructor ran.
     */
    val badgeView: View
    val labelView: TextView
    val valueView: TextView
    val iconView: TextView
    val hintView: TextView
    val counterView: TextView
    val captionView: TextView

    /**
     * Takes the six text views first and the root and badge last. All six share the TextView type,
     * so passing them in the wrong order still compiles.
     */
    constructor(
        labelView: TextView,
        valueView: TextView,
        iconView: TextView,
        hintView: TextView,
        counterView: TextView,
        captionView: TextView,
        rootLayout: RootLayoutView,
        badgeView: RootLayoutView,
    ) {
        variant = 1
        this.rootLayout = rootLayout
        this.badgeView = badgeView
        this.labelView = labelView
        this.valueView = valueView
        this.iconView = iconView
        this.hintView = hintView
        this.counterView = counterView
        this.captionView = captionView
    }

    override fun getRoot(): View = rootLayout

    /**
     * Root and Button badge come first here, the reverse of the other constructor, and variant is
     * set to 0 instead of 1.
     */
    constructor(
        rootLayout: RootLayoutView,
        badgeView: Button,
        labelView: TextView,
        valueView: TextView,
        iconView: TextView,
        hintView: TextView,
        counterView: TextView,
        captionView: TextView,
    ) {
        variant = 0
        this.rootLayout = rootLayout
        this.badgeView = badgeView
        this.labelView = labelView
        this.valueView = valueView
        this.iconView = iconView
        this.hintView = hintView
        this.counterView = counterView
        this.captionView = captionView
    }
}
