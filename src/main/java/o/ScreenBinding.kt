/*
 * Holds the views of a screen for view binding and has two constructors for two different layouts.
 * The first takes a ConstraintLayout root with two buttons, two images, a linear layout, a list,
 * four text views and a ViewFlipper. The second takes a ScreenRootView root with a submit button
 * and eighteen text views. Each constructor fills only its own group of lateinit properties, so
 * the other group stays unset on that instance. getRoot returns whichever root was passed in.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import app.ContainerLayout

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ScreenBinding : ViewBinding {
    /**
     * Typed as View so it can hold either constructor's root.
     */
    private val rootView: View
    /**
     * Set by both constructors: a ContainerLayout in the first and a ConstraintLayout in the
     * second.
     */
    val container: View
    /**
     * From here through flipper, only the first constructor sets these properties. Reading one on
     * an instance built by the second constructor throws UninitializedPropertyAccessException.
     */
    lateinit var primaryButton: Button
    lateinit var secondaryButton: Button
    lateinit var avatar: ImageView
    lateinit var icon: ImageView
    lateinit var layout: LinearLayout
    lateinit var list: RecyclerView
    lateinit var title: TextView
    lateinit var label1: TextView
    lateinit var label2: TextView
    lateinit var label3: TextView
    lateinit var flipper: ViewFlipper
    /**
     * From here through countText, only the second constructor sets these properties, so the same
     * lateinit rule applies in reverse.
     */
    lateinit var submitButton: Button
    lateinit var titleText: TextView
    lateinit var labelText: TextView
    lateinit var subtitleText: TextView
    lateinit var detailText: TextView
    lateinit var valueText: TextView
    lateinit var statusText: TextView
    lateinit var amountText: TextView
    lateinit var footerText: TextView
    lateinit var hintText: TextView
    lateinit var dateText: TextView
    lateinit var chipText: TextView
    lateinit var columnText: TextView
    lateinit var helperText: TextView
    lateinit var noteText: TextView
    lateinit var errorText: TextView
    lateinit var countText: TextView

    constructor(rootView: ConstraintLayout, container: ContainerLayout, primaryButton: Button, secondaryButton: Button, avatar: ImageView, icon: ImageView, layout: LinearLayout, list: RecyclerView, title: TextView, label1: TextView, label2: TextView, label3: TextView, flipper: ViewFlipper) {
        this.rootView = rootView
        this.container = container
        this.primaryButton = primaryButton
        this.secondaryButton = secondaryButton
        this.avatar = avatar
        this.icon = icon
        this.layout = layout
        this.list = list
        this.title = title
        this.label1 = label1
        this.label2 = label2
        this.label3 = label3
        this.flipper = flipper
    }

    constructor(rootView: ScreenRootView, container: ConstraintLayout, submitButton: Button, titleText: TextView, labelText: TextView, subtitleText: TextView, detailText: TextView, valueText: TextView, statusText: TextView, amountText: TextView, footerText: TextView, hintText: TextView, dateText: TextView, chipText: TextView, columnText: TextView, helperText: TextView, noteText: TextView, errorText: TextView, countText: TextView) {
        this.rootView = rootView
        this.container = container
        this.submitButton = submitButton
        this.titleText = titleText
        this.labelText = labelText
        this.subtitleText = subtitleText
        this.detailText = detailText
        this.valueText = valueText
        this.statusText = statusText
        this.amountText = amountText
        this.footerText = footerText
        this.hintText = hintText
        this.dateText = dateText
        this.chipText = chipText
        this.columnText = columnText
        this.helperText = helperText
        this.noteText = noteText
        this.errorText = errorText
        this.countText = countText
    }


    /**
     * Returns the root passed to whichever constructor built this instance.
     */
    override fun getRoot(): View = rootView
}
