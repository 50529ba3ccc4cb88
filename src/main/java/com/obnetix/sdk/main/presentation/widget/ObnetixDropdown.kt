/*
 * Builds a labelled dropdown field from the custom_obnetix_dropdown layout and the
 * CustomObnetixDropdown XML attributes, and lets callers change its text, hint, icon, error state
 * and click handling at runtime. Construction inflates the layout, reads the attributes and
 * applies them in a fixed order through the same setters callers use later. Four fields hold
 * shared state: dropdownClickable picks which of two text views the text and hint accessors touch,
 * isDisabled and isClearable pick the end icon, and value holds the selected item apart from the
 * shown text. Click listeners are attached based on the button's visibility at call time, so they
 * belong after showDropDownButton.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.extension.hide
import com.obnetix.sdk.main.presentation.extension.isNotNull
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.show
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout

class ObnetixDropdown @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Routes setText, getText, setHintText and getHintText to tvDropdownText when true or
     * tvDropdownTextNotClickable when false, so it must be set before any of them run.
     */
    var dropdownClickable: Boolean = false
    var isDisabled: Boolean = false
    var isClearable: Boolean = false
    /**
     * Selected item, which may be any type; getDropdownValue turns null into an empty string.
     */
    var value: Any? = null

    /**
     * The field starts true here, but settingProperty overwrites it from the isClickable
     * attribute, whose default is also true.
     */
    init {
        dropdownClickable = true
        setupProperty(context, attr)
    }

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view, so every
     * findViewById below searches that inflated tree.
     */
    fun setupProperty(context: Context, attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.custom_obnetix_dropdown, this, true)
        val style = context.theme.obtainStyledAttributes(
            attr, R.styleable.CustomObnetixDropdown, 0, 0
        )
        settingProperty(style)
        // The TypedArray comes from a shared pool and must be recycled once all attributes are
        // read.
        style.recycle()
    }

    private fun setMandatory(isMandatory: Boolean) {
        val tvMandatory = findViewById<AppCompatTextView>(R.id.tvMandatory)
        tvMandatory.isVisible = isMandatory
    }

    fun showDropDownButton(withButton: Boolean) {
        if (withButton) {
            findViewById<MaterialButton>(R.id.sbDropdownButton).show()
            findViewById<LinearLayout>(R.id.llTextDropdown).hide()
        } else {
            findViewById<MaterialButton>(R.id.sbDropdownButton).hide()
            findViewById<LinearLayout>(R.id.llTextDropdown).show()
        }
    }

    fun getBaseLayout(): View {
        return findViewById<ConstraintLayout>(R.id.clDropdown)
    }

    /**
     * With dropdownClickable false, text written to the clickable view is not returned here, and
     * the reverse also holds.
     */
    fun getText(): String {
        return if (dropdownClickable)
            findViewById<AppCompatTextView>(R.id.tvDropdownText).text.toString()
        else
            findViewById<AppCompatTextView>(R.id.tvDropdownTextNotClickable).text.toString()
    }

    fun getDrawableIcon(): Drawable {
        return findViewById<AppCompatImageView>(R.id.acivLeadingIcon).drawable
    }

    /**
     * setIcon(Int) stores the resource id as the tag, so this parses it back, for example
     * 2131230850 becomes the same Int.
     */
    fun getDrawableIdIcon(): Int {
        return findViewById<AppCompatImageView>(R.id.acivLeadingIcon).tag.toString().toInt()
    }

    /**
     * Callers get "" instead of null, so an unset value and an empty string look the same.
     */
    fun getDropdownValue(): Any {
        return value ?: ""
    }

    // A missing or empty string falls back to the currently displayed text
    fun setDropdownValue(newValue: Any?) {
        // A null newValue also passes the String? check, so null falls back to the shown text too;
        // a non-string object such as an Int is stored as is.
        this.value = if (newValue is String?) {
            if (newValue.isNullOrEmpty()) getText() else newValue
        } else {
            newValue
        }
    }

    fun getHintText(): String {
        return if (dropdownClickable)
            findViewById<AppCompatTextView>(R.id.tvDropdownText).hint.toString()
        else
            findViewById<AppCompatTextView>(R.id.tvDropdownTextNotClickable).hint.toString()
    }

    private fun settingProperty(style: TypedArray) {
        val label = style.getString(R.styleable.CustomObnetixDropdown_label)
        val icon = style.getDrawable(R.styleable.CustomObnetixDropdown_iconSrc)
        val withButton = style.getBoolean(R.styleable.CustomObnetixDropdown_isShowButton, false)
        val isError = style.getBoolean(R.styleable.CustomObnetixDropdown_isValidateError, false)
        // Read before setText and setHintText so that the initial text and hint land in the view
        // that setIsClickable will later leave visible.
        dropdownClickable =
            style.getBoolean(R.styleable.CustomObnetixDropdown_isClickable, true)
        setText(style.getString(R.styleable.CustomObnetixDropdown_text))
        val errorText = style.getString(R.styleable.CustomObnetixDropdown_errorText)
        setHintText(style.getString(R.styleable.CustomObnetixDropdown_hintText))
        val isMandatory = style.getBoolean(R.styleable.CustomObnetixDropdown_mandatory, false)
        // Both fields are set before setIsDisabled and setIsClearable run, because setEndDrawable
        // reads these fields rather than the method arguments.
        isClearable = style.getBoolean(R.styleable.CustomObnetixDropdown_clearable, false)
        isDisabled = style.getBoolean(R.styleable.CustomObnetixDropdown_isDisabled, false)
        setMandatory(isMandatory)
        setLabelText(label)
        setIcon(icon)
        showDropDownButton(withButton)
        setErrorMessage(errorText)
        setIsValidateError(isError)
        // Seeds value from the attribute text, so a dropdown declared with text "All" starts with
        // value "All"; with no text it falls back to getText() again and gets the empty string.
        setDropdownValue(getText())
        // Runs after the text is set, so it only swaps which text view is visible and keeps what
        // each one already holds.
        setIsClickable(dropdownClickable)
        setIsDisabled(isDisabled)
        setIsClearable(isClearable)
    }

    fun setText(text: String?) {
        if (dropdownClickable)
            findViewById<AppCompatTextView>(R.id.tvDropdownText).text = text
        else
            findViewById<AppCompatTextView>(R.id.tvDropdownTextNotClickable).text = text
    }

    fun setIcon(icon: Drawable?) {
        if (icon.isNotNull()) {
            findViewById<AppCompatImageView>(R.id.acivLeadingIcon).show()
            findViewById<AppCompatImageView>(R.id.acivLeadingIcon).setImageDrawable(icon)
            findViewById<AppCompatImageView>(R.id.acivLeadingIcon).tag = icon
        } else {
            findViewById<AppCompatImageView>(R.id.acivLeadingIcon).hide()
        }
    }

    fun setIcon(idDrawable: Int) {
        findViewById<AppCompatImageView>(R.id.acivLeadingIcon).show()
        findViewById<AppCompatImageView>(R.id.acivLeadingIcon)
            .setImageResource(idDrawable)
        findViewById<AppCompatImageView>(R.id.acivLeadingIcon)
            .tag = idDrawable
    }

    fun setErrorMessage(errorText: String?) {
        // The safe call makes this a no-op if the layout has no tvDropdownError.
        findViewById<AppCompatTextView>(R.id.tvDropdownError)?.text = errorText
    }

    fun setErrorMessage(errorResId: Int) {
        findViewById<AppCompatTextView>(R.id.tvDropdownError)?.text = context.getString(errorResId)
    }

    @Suppress("Deprecation")
    fun setIsValidateError(isError: Boolean, isFocus: Boolean = true) {
        val errorColor = context.loadColor(
            R.color.colorRed500
        )
        if (isError) {
            findViewById<AppCompatTextView>(R.id.tvDropdownError).apply {
                setTextColor(errorColor)
                show()
            }
            findViewById<AppCompatTextView>(R.id.tvLabelText).setTextColor(errorColor)
            // Only tvDropdownText gets the tint, so the non-clickable text view keeps its colours
            // in both states.
            findViewById<AppCompatTextView>(R.id.tvDropdownText).setBackgroundTintList(
                ColorStateList.valueOf(errorColor)
            )
        } else {
            findViewById<AppCompatTextView>(R.id.tvDropdownError).hide()
            findViewById<AppCompatTextView>(R.id.tvLabelText).setTextColor(
                context.loadColor(R.color.colorGrey50)
            )
            // Green needs both a focused view and isFocus true; any other combination gives grey.
            val colorState = if (hasFocus() && isFocus) ColorStateList.valueOf(
                context.loadColor(R.color.colorGreen)
            ) else ColorStateList.valueOf(
                context.loadColor(R.color.colorGrey20)
            )
            findViewById<AppCompatTextView>(R.id.tvDropdownText).setBackgroundTintList(
                colorState
            )
        }
    }

    fun setLabelText(label: String?) {
        if (label.isNotNull()) {
            findViewById<AppCompatTextView>(R.id.tvLabelText).show()
            findViewById<AppCompatTextView>(R.id.tvLabelText).text = label
        } else {
            findViewById<AppCompatTextView>(R.id.tvLabelText).hide()
        }
    }

    fun setOnClickListener(clickedFunction: () -> Unit) {
        // With the button gone, the row itself takes the click only if dropdownClickable is true;
        // otherwise no listener is attached. With the button shown, the button takes the click
        // whatever the clickable flag.
        if (findViewById<MaterialButton>(R.id.sbDropdownButton).visibility == GONE) {
            if (dropdownClickable) {
                findViewById<LinearLayout>(R.id.llcDropdown).setOnClickListener {
                    clickedFunction.invoke()
                }
            }
        } else {
            findViewById<MaterialButton>(R.id.sbDropdownButton).setOnClickListener {
                clickedFunction.invoke()
            }
        }
    }

    fun setIsClickable(clickable: Boolean) {
        // Updating the field first makes later text and hint calls target the text view this
        // method leaves visible.
        dropdownClickable = clickable
        if (clickable) {
            findViewById<AppCompatTextView>(R.id.tvDropdownText).show()
            findViewById<AppCompatTextView>(R.id.tvDropdownTextNotClickable).hide()

            findViewById<LinearLayout>(R.id.llcDropdown).isClickable = true
        } else {
            findViewById<AppCompatTextView>(R.id.tvDropdownText).hide()
            findViewById<AppCompatTextView>(R.id.tvDropdownTextNotClickable).show()

            findViewById<LinearLayout>(R.id.llcDropdown).isClickable = false
        }
    }

    fun getIsClickable(): Boolean {
        return findViewById<LinearLayout>(R.id.llcDropdown).isClickable
    }

    fun setIsDisabled(isDisabled: Boolean) {
        val clRoot = findViewById<LinearLayout>(R.id.llcDropdown)
        val tvDropdown = findViewById<AppCompatTextView>(R.id.tvDropdownText)
        // Disabling the row container stops its clicks but does not touch the separate end-icon
        // click area.
        clRoot.isEnabled = !isDisabled
        // Set background

        var backgroundColor: ColorStateList? = null
        var textColor: Int

        if (isDisabled) {
            backgroundColor = ContextCompat.getColorStateList(context, R.color.colorGrey30)
            textColor = context.loadColor(R.color.colorGrey30)
        } else {
            backgroundColor = ContextCompat.getColorStateList(context, R.color.colorGrey20)
            textColor = context.loadColor(R.color.colorDarkGrey)
        }

        tvDropdown.backgroundTintList = backgroundColor
        // Set Text Color
        tvDropdown.setTextColor(textColor)

        // Recomputes the end icon so the disabled arrow variant and the clear icon stay in sync
        // with the current state.
        setEndDrawable(tvDropdown)
    }

    private fun setIsClearable(isClearable: Boolean) {
        // Nothing is registered when clearing is off, so the end icon only changes when
        // setIsDisabled runs.
        if (!isClearable) return

        val tvDropdown = findViewById<AppCompatTextView>(R.id.tvDropdownText)
        tvDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each text change re-runs setEndDrawable, so clearing the text brings back the arrow
            // and hides the clear area.
            override fun afterTextChanged(s: Editable?) {
                setEndDrawable(tvDropdown)
            }
        })
    }

    fun setEndDrawableClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.vEndDrawableClickArea).apply {
            setOnClickListener {
                // The listener fires only while the click area is visible, which setEndDrawable
                // allows only for a clearable dropdown with non-empty text.
                if (isVisible) {
                    listener.invoke()
                }
            }
        }
    }

    /**
     * Example: clearable with text "Jakarta" gives ic_clear and a visible click area; clearable
     * with empty text hides the area and shows ic_sort_down, or ic_sort_down_disabled when
     * isDisabled is true.
     */
    private fun setEndDrawable(tvDropdown: AppCompatTextView) {
        val drawableEnd =
            if (isDisabled) R.drawable.ic_sort_down_disabled else R.drawable.ic_sort_down
        val transformedDrawableEnd = if (isClearable) {
            // The visibility set here is read back on the next line, so the click area and the
            // clear icon always appear together.
            findViewById<View>(R.id.vEndDrawableClickArea)?.isVisible = tvDropdown.text.isNotEmpty()
            if (findViewById<View>(R.id.vEndDrawableClickArea).isVisible) R.drawable.ic_clear else drawableEnd
        } else {
            drawableEnd
        }
        // Only the end slot gets a drawable; the zeros clear any start, top or bottom drawables on
        // tvDropdownText.
        tvDropdown.setCompoundDrawablesWithIntrinsicBounds(0, 0, transformedDrawableEnd, 0)
    }

    fun setHintText(hintText: String?) {
        if (dropdownClickable)
            findViewById<AppCompatTextView>(R.id.tvDropdownText).hint = hintText
        else
            findViewById<AppCompatTextView>(R.id.tvDropdownTextNotClickable).hint = hintText
    }

}
