/*
 * Wraps a Material TextInputLayout and a separate read-only text view inside a LinearLayoutCompat,
 * configures them from XML attributes, and registers itself as the TextWatcher on both.
 * Construction inflates the binding, then settingProperty reads the styleable attributes and
 * applies them through setters in a fixed order, where later setters override colors, icons and
 * lengths set by earlier ones. The isDisabled flag decides which of the two views is shown and
 * which one the text property reads and writes. Each text change in a watched view is published
 * through onTextChange LiveData. When numberDelimiter or phoneDelimiter is set, the text is also
 * reformatted in place with the watcher detached, so the rewrite does not re-enter onTextChanged.
 * Focus changes, validation state and the password end icon each restyle underline, hint and label
 * colors.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.CustomObnetixTextFieldBinding
import com.obnetix.sdk.main.presentation.extension.dp
import com.obnetix.sdk.main.presentation.extension.hide
import com.obnetix.sdk.main.presentation.extension.isNotNull
import com.obnetix.sdk.main.presentation.extension.isNumberFormat
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.show
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Children are inflated during construction through the init block, so every public method here
 * assumes obnetixTextFieldBind is already set. The view is both the container and the TextWatcher
 * it registers on its own inner fields.
 */
class ObnetixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), TextWatcher {

    /**
     * Forwards the Editable of either watched view to the single listener from
     * setAfterTextChangedListener. A later set replaces the earlier listener, and nothing is
     * called while it is null.
     */
    override fun afterTextChanged(editable: Editable?) {
        this.afterTextChangeListener?.invoke(editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Publishes the text before any reformatting, so observers see the value as typed. Null or
        // empty becomes an empty string and exactly "00" becomes "0", while "000" or "007" pass
        // through unchanged. LiveData setValue needs the main thread, where TextWatcher callbacks
        // run.
        _onTextChange.value = if (s.isNullOrEmpty()) {
            ""
        } else {
            if (s.toString() == "00") {
                "0"
            } else {
                s.toString()
            }
        }

        when {
            // numberDelimiter is checked first, so when both flags are true only digit grouping
            // happens and phoneDelimiter is ignored.
            numberDelimiter -> {
                // Text that the isNumberFormat extension rejects falls to the else branch, which
                // clears both fields.
                if ("$s".isNumberFormat(true)) {
                    // Both views are detached before the setText calls below; otherwise each
                    // setText would call onTextChanged again and reformat without end.
                    obnetixTextFieldBind.textInputEditText.removeTextChangedListener(this)
                    obnetixTextFieldBind.tvDisabledEditText.removeTextChangedListener(this)
                    try {
                        var originalString = "$s"

                        // Dots are the grouping separator the id-ID formatter writes, so they are
                        // stripped to get back plain digits before reparsing; for example "1.2345"
                        // becomes "12345".
                        if (originalString.contains(".")) {
                            originalString = originalString.replace(".", "")
                        }

                        // A value beyond Long.MAX_VALUE, or an empty string, throws
                        // NumberFormatException, which is caught below and leaves the text as
                        // typed.
                        val longVal = originalString.toLong()
                        val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat
                        val formattedString = formatter.format(longVal)

                        // Both views receive the same formatted text, so the value stays the same
                        // if isDisabled is switched later.
                        obnetixTextFieldBind.textInputEditText.setText(formattedString)
                        obnetixTextFieldBind.tvDisabledEditText.setText(formattedString)
                        // Puts the cursor after the last character, so typing continues at the end
                        // of the reformatted text.
                        obnetixTextFieldBind.textInputEditText.setSelection(
                            obnetixTextFieldBind.textInputEditText.length()
                        )
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    }

                    // The listeners are reattached outside the try, so a caught parse failure does
                    // not leave the fields without the watcher.
                    obnetixTextFieldBind.textInputEditText.addTextChangedListener(this)
                    obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
                } else {
                    // Reset the text.
                    obnetixTextFieldBind.textInputEditText.removeTextChangedListener(this)
                    obnetixTextFieldBind.tvDisabledEditText.removeTextChangedListener(this)
                    // The rejected value was already published to onTextChange at the top of this
                    // method. Clearing here publishes nothing further because the watcher is
                    // detached.
                    obnetixTextFieldBind.textInputEditText.setText(null)
                    obnetixTextFieldBind.tvDisabledEditText.setText(null)
                    obnetixTextFieldBind.textInputEditText.addTextChangedListener(this)
                    obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
                }
            }
            // Reached only when numberDelimiter is false. Every change is rewritten here, even
            // when masking leaves the text unchanged.
            phoneDelimiter -> {
                obnetixTextFieldBind.textInputEditText.removeTextChangedListener(this)
                obnetixTextFieldBind.tvDisabledEditText.removeTextChangedListener(this)

                var originalString = "$s"
                // Trims, drops all existing spaces, then regroups. For "0812 34567" the digits
                // "081234567" come back as "0812 3456 7".
                originalString = originalString.trim()

                if (originalString.contains(" ")) {
                    originalString = originalString.replace(" ", "")
                }
                originalString = getMaskedPhoneNumberWithWhiteSpace(originalString)
                obnetixTextFieldBind.textInputEditText.setText(originalString)
                obnetixTextFieldBind.tvDisabledEditText.setText(originalString)
                obnetixTextFieldBind.textInputEditText.setSelection(
                    obnetixTextFieldBind.textInputEditText.length()
                )

                obnetixTextFieldBind.textInputEditText.addTextChangedListener(this)
                obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
            }
            else -> {
                // Do nothing here
            }
        }
    }

    fun setAfterTextChangedListener(listener: (currentText: Editable?) -> Unit) {
        this.afterTextChangeListener = listener
    }

    companion object

    /**
     * Set once in setupProperty, called from the init block. Every method below dereferences it,
     * so calling any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var obnetixTextFieldBind: CustomObnetixTextFieldBinding
    /**
     * Holds the validationType attribute as a string code that setInputType maps to an Android
     * input type. Null or an unknown code falls back to plain text.
     */
    var inputType: String? = null
    /**
     * Tracks which of the two password icons the end icon shows. It flips on each click that
     * toggles the password transformation and starts false on each new view.
     */
    private var isTextInputLayoutEndIconPressed: Boolean = false
    /**
     * Filled at the end of settingProperty with the first CheckableImageButton found inside the
     * TextInputLayout, or null when there is none.
     */
    var togglePasswordButton: View? = null
    /**
     * Chooses which child view is visible and which one the text property uses. Assign it through
     * setIsDisabled so visibility and hint follow, since writing the field alone changes neither.
     */
    var isDisabled = false
    var isRemoveUnderLine = false
    var numberDelimiter = false
    /**
     * Not read from any attribute in settingProperty; callers set it in code, and it only takes
     * effect while numberDelimiter is false.
     */
    var phoneDelimiter = false
    var hintEnabledAsLabel = false
    var hintText: String? = null
    var hintLabelText: String? = null

    /**
     * Read from the needIconTint attribute. Only the value true enables the focus tint and the
     * green underline in setIsValidateError.
     */
    var isNeedIconTint: Boolean? = null
    private var afterTextChangeListener: ((currentText: Editable?) -> Unit)? = null

    /**
     * Replaces any touch listener on the inner field. On finger-up it performs a click and calls
     * onTouch, and returning false lets the EditText still handle the touch for focus and cursor
     * placement.
     */
    fun setEditTextOnTouchListener(onTouch: () -> Unit) {
        obnetixTextFieldBind.textInputEditText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
                onTouch.invoke()
            }
            false
        }
    }

    /**
     * Declared before the init block, so it is initialized before setupProperty runs and can take
     * values from the first text change.
     */
    private val _onTextChange = MutableLiveData<String>()
    val onTextChange: LiveData<String>
        get() = _onTextChange

    /**
     * Sets the plain EditText hint directly; the next focus change or setIsDisabled call may
     * overwrite it through setHintText.
     */
    fun setInputEditTextHint(hint: String) {
        obnetixTextFieldBind.textInputEditText.hint = hint
    }

    fun setInputEditTextClickListener(onClick: () -> Unit) {
        obnetixTextFieldBind.textInputEditText.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Reads and writes whichever view isDisabled currently selects. Toggling isDisabled does not
     * copy text between the views, so a value set on one is only seen through the other when the
     * delimiter formatting has written both.
     */
    var text: String
        get() {
            return if (isDisabled) {
                obnetixTextFieldBind.tvDisabledEditText.text.toString()
            } else {
                obnetixTextFieldBind.textInputEditText.text.toString()
            }
        }
        set(value) {
            if (isDisabled) {
                obnetixTextFieldBind.tvDisabledEditText.setText(value)
            } else {
                obnetixTextFieldBind.textInputEditText.setText(value)
            }
        }

    /**
     * Adds a 52dp start padding to the label when true; false leaves the current padding as it is
     * rather than resetting it.
     */
    private fun setIsOnlyLabel(isLabelOnly: Boolean) {
        if (isLabelOnly) {
            obnetixTextFieldBind.tvLabel.setPadding(
                52.dp,
                0.dp,
                0.dp,
                0.dp,
            )
        }
    }

    private fun setLabelText(labelText: String?) {
        // A null label leaves tvLabel as the layout inflated it. A non-null one, even an empty
        // one, sets the text and makes the label visible.
        labelText?.let {
            obnetixTextFieldBind.tvLabel.run {
                this.text = labelText
                this.show()
            }
        }
    }

    /**
     * Returns early when helper text is disabled, so an error set before setIsValidateError(true)
     * is dropped rather than kept for later. The string passes through Html.fromHtml, so markup in
     * it renders as styled text.
     */
    fun setErrorText(errorText: String?) {
        // Skip if helper text (validation error) is disabled
        if (!getIsValidateError() || errorText == null) return

        obnetixTextFieldBind.textInputLayout
            .helperText = Html.fromHtml(errorText)

        obnetixTextFieldBind.textInputLayout
            .setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRed500
                    )
                )
            )
    }

    /**
     * Resource-id variant of the method above, with the same early return but without HTML
     * parsing.
     */
    fun setErrorText(errorStringId: Int) {
        // Skip if helper text (validation error) is disabled
        if (!getIsValidateError()) return

        obnetixTextFieldBind.textInputLayout
            .helperText = context.getString(errorStringId)

        obnetixTextFieldBind.textInputLayout
            .setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRed500
                    )
                )
            )
    }

    /**
     * The validation-error state is stored only as the TextInputLayout helper-text switch.
     * setHelperText turns that switch on, so after it this also returns true.
     */
    fun getIsValidateError(): Boolean {
        return obnetixTextFieldBind.textInputLayout.isHelperTextEnabled
    }

    /**
     * Only sets the color; the next setErrorText or setHelperText call replaces it with its own
     * fixed color.
     */
    fun setErrorColor(errorColor: Int) {
        obnetixTextFieldBind.textInputLayout.setHelperTextColor(
            ColorStateList.valueOf(errorColor)
        )
    }

    /**
     * needUpdate defaults to errorText, so a one-argument call both styles the field and turns
     * helper text on or off. Passing needUpdate separately changes the colors while the
     * helper-text switch goes the other way.
     */
    fun setIsValidateError(errorText: Boolean, needUpdate: Boolean = errorText) {
        with(context) {
            obnetixTextFieldBind.textInputLayout.isHelperTextEnabled =
                needUpdate

            if (errorText) {
                val colorToSet = this.loadColor(R.color.colorRed500)
                obnetixTextFieldBind.tvLabel
                    .setTextColor(colorToSet)
                setUnderlineColor(colorToSet)
                obnetixTextFieldBind.textInputLayout
                    .setDefaultHintTextColor(ColorStateList.valueOf(colorToSet))

                obnetixTextFieldBind.tvRightHelper.hide()
            } else {
                // The underline turns green only when tint is enabled and focus is inside this
                // layout at the time of the call; hasFocus counts a focused descendant such as the
                // inner EditText. The focus listener from setEdittextTint repaints the underline
                // on later focus changes.
                if (this@ObnetixEditText.isNeedIconTint == true && this@ObnetixEditText.hasFocus()) {
                    setUnderlineColor(this.loadColor(R.color.colorGreen))
                } else {
                    setUnderlineColor(this.loadColor(R.color.colorGrey20))
                }

                obnetixTextFieldBind.textInputLayout
                    .setDefaultHintTextColor(
                        ColorStateList.valueOf(this.loadColor(R.color.colorGrey30))
                    )

                obnetixTextFieldBind.tvLabel
                    .setTextColor(this.loadColor(R.color.colorGrey70))

                obnetixTextFieldBind.tvRightHelper.show()
            }
        }
    }

    /**
     * Tints the EditText background, which draws the underline, with one color for every state.
     */
    fun setUnderlineColor(argbColor: Int) {
        obnetixTextFieldBind.textInputEditText.backgroundTintList = ColorStateList.valueOf(argbColor)
    }

    fun setIsHintEnabledAsLabel(isActive: Boolean) {
        obnetixTextFieldBind.textInputLayout.isHintEnabled = isActive
    }

    /**
     * Stores the resource id in the view tag so callers can read back which icon is set. Unlike
     * the Drawable overload, it does not change visibility.
     */
    fun setIcon(drawableIconRes: Int) {
        obnetixTextFieldBind.acivLeadingIcon.setImageResource(drawableIconRes)
        obnetixTextFieldBind.acivLeadingIcon.tag = drawableIconRes
    }

    fun setIconAlpha(alpha: Float) {
        obnetixTextFieldBind.acivLeadingIcon.alpha = alpha
    }

    /**
     * The cast assumes the icon's parent is a LinearLayoutCompat; any other parent layout makes it
     * throw ClassCastException.
     */
    fun setIconGravity(gravityFlag: Int) {
        val params = obnetixTextFieldBind.acivLeadingIcon.layoutParams as
            LinearLayoutCompat.LayoutParams
        params.gravity = gravityFlag
        obnetixTextFieldBind.acivLeadingIcon.layoutParams = params
    }

    fun setIcon(drawable: Drawable?) {
        if (drawable.isNotNull()) {
            // Show Icon ImageView
            obnetixTextFieldBind.acivLeadingIcon.show()
            obnetixTextFieldBind.acivLeadingIcon.setImageDrawable(drawable)
        } else {
            // Hide Icon ImageView
            obnetixTextFieldBind.acivLeadingIcon.hide()
        }
    }

    /**
     * Swaps which of the two views is visible, then reapplies the stored hint, because setHintText
     * picks its target view from isDisabled.
     */
    fun setIsDisabled(disabled: Boolean) {
        this.isDisabled = disabled

        if (this.isDisabled) {
            obnetixTextFieldBind.textInputLayout.hide()
            obnetixTextFieldBind.tvDisabledEditText.show()
        } else {
            obnetixTextFieldBind.textInputLayout.show()
            obnetixTextFieldBind.tvDisabledEditText.hide()
        }
        setHintText(hintText, hintLabelText)
    }

    /**
     * Affects only the read-only view shown in disabled mode; the editable field's underline is
     * set through setUnderlineColor.
     */
    fun setIsRemoveUnderLine(isRemoveUnderLine: Boolean) {
        if (isRemoveUnderLine) {
            removeUnderlineForDisabledText()
        } else {
            showUnderline()
        }
    }

    fun setSelection(index: Int) {
        obnetixTextFieldBind.textInputEditText.setSelection(index)
    }

    /**
     * Needs isDisabled already set, which is why settingProperty calls it right after
     * setIsDisabled. While the field is enabled it does nothing.
     */
    private fun setIsRetainColor(isRetainColor: Boolean) {
        if (isDisabled && isRetainColor) {
            obnetixTextFieldBind.tvDisabledEditText.setTextColor(
                context.loadColor(R.color.colorDarkGrey)
            )
        }
    }

    private fun setMandatory(isMandatory: Boolean) {
        obnetixTextFieldBind.tvMandatory
            .visibility = if (isMandatory) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setPrefixText(prefixText: String) {
        obnetixTextFieldBind.textInputLayout.prefixText = prefixText
    }

    private fun setExpandedHintEnabled(expandedHintLabel: Boolean) {
        // TextInputLayout.isExpandedHintEnabled came with material 1.3.0; material 1.2.1 (the version whose
        // resources the build's aapt accepts) has no such switch, so the hint keeps 1.2.1's expanded state.
    }

    fun setCounter(counterMaxLength: Int, isCounterEnabled: Boolean) {
        with(obnetixTextFieldBind.textInputLayout) {
            this.counterMaxLength = counterMaxLength
            this.isCounterEnabled = isCounterEnabled
        }
    }

    /**
     * -1 is the default settingProperty passes when the hintStyle attribute is missing, and it
     * selects CustomObnetixTextInputLayoutHint.
     */
    fun setHintStyle(hintStyleId: Int) {
        if (hintStyleId != -1) {
            obnetixTextFieldBind.textInputLayout
                .setHintTextAppearance(hintStyleId)
        } else {
            obnetixTextFieldBind.textInputLayout
                .setHintTextAppearance(
                    R.style.CustomObnetixTextInputLayoutHint
                )
        }
    }

    /**
     * Maps the string codes: 1 text, 2 number, 3 phone, 4 password, 5 email, 6 multi-line text;
     * anything else, including null, becomes plain text. Call it after numberDelimiter is set,
     * since code 2 picks its length limit from it.
     */
    fun setInputType() {
        when (this.inputType) {
            "1" -> obnetixTextFieldBind.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
            "2" -> {
                obnetixTextFieldBind.textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                if (numberDelimiter) {
                    // A limit of 14 leaves room for 11 digits plus the 3 grouping dots the
                    // formatter inserts; without the delimiter the limit is 11 characters.
                    setTextMaxLength(14)
                } else {
                    setTextMaxLength(11)
                }
            }
            "3" -> obnetixTextFieldBind.textInputEditText.inputType =
                InputType.TYPE_CLASS_PHONE
            "4" -> {
                // The password case installs its own end icon and click listener, replacing the
                // endIcon attribute that settingProperty applied just before.
                obnetixTextFieldBind.textInputEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                // Set custom end icon
                setEndIcon(context.loadDrawable(R.drawable.password_toggle_selector))

                // Click listener toggling the password visibility while keeping the cursor position
                setEndIconClickListener()

                // Password input types switch a TextView to a monospace typeface, so the default
                // typeface is set back after the input type.
                obnetixTextFieldBind.textInputEditText.typeface = Typeface.DEFAULT
            }
            "5" -> obnetixTextFieldBind.textInputEditText.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            "6" -> {
                obnetixTextFieldBind.textInputEditText.inputType =
                    (InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT)
                obnetixTextFieldBind.textInputEditText.isSingleLine = false
            }
            else -> obnetixTextFieldBind.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Zero keeps the current filters. Any other value replaces the whole filter array with a
     * single length filter, so other filters set earlier are dropped.
     */
    fun setTextMaxLength(maxLength: Int) {
        if (maxLength != 0) {
            obnetixTextFieldBind.textInputEditText
                .filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * Turns helper text on, so getIsValidateError then returns true. The text shows in grey50 and
     * replaces any error message and its color.
     */
    fun setHelperText(text: String) {
        obnetixTextFieldBind.textInputLayout.isHelperTextEnabled =
            true

        obnetixTextFieldBind.textInputLayout.helperText =
            text

        obnetixTextFieldBind.textInputLayout.setHelperTextColor(
            ColorStateList.valueOf(
                context.loadColor(
                    R.color.colorGrey50
                )
            )
        )
    }

    /**
     * Hides the right helper only when the text is null or empty and helper text is enabled. Empty
     * text with helper text disabled still shows the view, with empty content; non-empty text is
     * parsed as HTML.
     */
    fun setRightHelperText(text: String?) {
        if (text.isNullOrEmpty() && getIsValidateError()) {
            obnetixTextFieldBind.tvRightHelper.hide()
            return
        } else {
            obnetixTextFieldBind.tvRightHelper.text = Html.fromHtml(text.orEmpty())
        }

        // Show Right Helper Text View
        obnetixTextFieldBind.tvRightHelper.show()
    }

    /**
     * Installs the only focus listener on the inner field, replacing any earlier one.
     * settingProperty calls it with activeIconColor, so a later call swaps that color and the
     * optional onFocusedAction, which runs after each restyle.
     */
    fun setEdittextTint(
        @ColorInt color: Int,
        onFocusedAction: ((isEditTextFocused: Boolean) -> Unit)? = null
    ) {
        obnetixTextFieldBind.textInputEditText.setOnFocusChangeListener { _, isFocused ->
            when {
                // This branch needs isNeedIconTint to be exactly true; a focused field without
                // tint falls to the grey branch below.
                isFocused && this.isNeedIconTint.isNotNull() && this.isNeedIconTint == true -> {
                    setUnderlineColor(color)
                    obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(
                        if (isFocused) {
                            ColorStateList.valueOf(color)
                        } else {
                            if (obnetixTextFieldBind
                                .textInputEditText.text.isNullOrEmpty()
                            ) {
                                ColorStateList.valueOf(context.loadColor(R.color.colorGrey30))
                            } else {
                                ColorStateList.valueOf(context.loadColor(R.color.colorGrey50))
                            }
                        }
                    )

                    // While focused, the arguments are swapped so the label text wins. With
                    // hintText "Name" and hintLabelText "Full name", the floating hint reads "Full
                    // name" on focus and "Name" again after blur.
                    setHintText(hintLabelText, hintText)
                }
                isFocused -> {
                    setUnderlineColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGrey20
                        )
                    )
                    // The hint color tells empty from filled: grey30 when the field is empty,
                    // grey50 when it has text.
                    obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(
                        if (obnetixTextFieldBind
                            .textInputEditText.text.isNullOrEmpty()
                        ) {
                            ColorStateList.valueOf(context.loadColor(R.color.colorGrey30))
                        } else {
                            ColorStateList.valueOf(context.loadColor(R.color.colorGrey50))
                        }
                    )
                    setHintText(hintLabelText, hintText)
                }
                isFocused.not() -> {
                    // Blur always resets to grey, whatever error state setIsValidateError set.
                    setUnderlineColor(context.loadColor(R.color.colorGrey20))
                    obnetixTextFieldBind.textInputLayout
                        .setDefaultHintTextColor(
                            ColorStateList.valueOf(context.loadColor(R.color.colorGrey30))
                        )
                    setHintText(hintText, hintLabelText)
                }
            }

            onFocusedAction?.invoke(isFocused)
        }
    }

    /**
     * Targets the TextInputLayout floating hint when hintEnabledAsLabel is set and the field is
     * enabled, using hintText and falling back to hintLabelText. Otherwise hintText goes to the
     * plain hint of whichever view isDisabled shows.
     */
    fun setHintText(hintText: String?, hintLabelText: String?) {
        when {
            hintEnabledAsLabel && isDisabled.not() -> {
                obnetixTextFieldBind.textInputLayout.hint =
                    hintText ?: hintLabelText
            }
            isDisabled -> {
                obnetixTextFieldBind.tvDisabledEditText.hint = hintText
            }
            else -> {
                obnetixTextFieldBind.textInputEditText.hint = hintText
            }
        }
    }

    /**
     * Custom mode makes the layout show the given drawable and send clicks to the handler from
     * setEndIconOnClickListener.
     */
    fun setEndIcon(
        drawableEndIconRes: Drawable?
    ) {
        // Always use this mode
        obnetixTextFieldBind.textInputLayout.endIconMode =
            TextInputLayout.END_ICON_CUSTOM

        obnetixTextFieldBind.textInputLayout.endIconDrawable =
            drawableEndIconRes
    }

    /**
     * The handler toggles the password transformation only for password input and then calls
     * onClickListener, if one is given.
     */
    fun setEndIconClickListener(onClickListener: (() -> Unit)? = null) {
        obnetixTextFieldBind.textInputLayout.setEndIconOnClickListener {
            onEndIconClicked(onClickListener)
        }
    }

    /**
     * The check compares against the exact combined value that setInputType code 4 sets. Kotlin
     * evaluates the infix or before ==, so any extra input-type flag makes the comparison fail and
     * only onClick runs.
     */
    private fun onEndIconClicked(
        onClick: (() -> Unit)? = null
    ) {
        // Toggle the password visibility while the input is a password field
        if (obnetixTextFieldBind
            .textInputEditText.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or
            InputType.TYPE_CLASS_TEXT
        ) {
            setupPasswordTransformation()

            // Changing icon image
            if (isTextInputLayoutEndIconPressed.not()) {
                isTextInputLayoutEndIconPressed = true

                obnetixTextFieldBind.textInputLayout.endIconDrawable =
                    context.loadDrawable(R.drawable.ic_inactivate_password)
            } else {
                obnetixTextFieldBind.textInputLayout.endIconDrawable =
                    context.loadDrawable(R.drawable.ic_activate_password)
                isTextInputLayoutEndIconPressed = false
            }
        }

        onClick?.invoke()
    }

    /**
     * Drops the background, and with it the underline, from the read-only view; showUnderline
     * restores it from the theme.
     */
    fun removeUnderlineForDisabledText() {
        obnetixTextFieldBind.tvDisabledEditText.background = null
    }

    /**
     * Resolves the theme's editTextBackground attribute, following references, to a drawable
     * resource, so the read-only view gets the same underline as a normal EditText.
     */
    fun showUnderline() {
        val outValue = TypedValue()
        context.theme
            .resolveAttribute(
                android.R.attr.editTextBackground,
                outValue,
                true
            )
        obnetixTextFieldBind.tvDisabledEditText.setBackgroundResource(outValue.resourceId)
    }

    /**
     * Reads every attribute first, with defaults for missing ones, and then applies them. The
     * apply order matters because several setters overwrite earlier ones, such as
     * setUnderlineColor after setIsValidateError and setTextMaxLength after setInputType.
     */
    fun settingProperty(context: Context, typedArray: TypedArray) {
        inputType =
            typedArray.getString(R.styleable.CustomObnetixEditText_validationType)

        val iconSrc = typedArray.getDrawable(R.styleable.CustomObnetixEditText_iconSrc)

        // Assigned while isDisabled still holds its initial false, so this text goes into the
        // editable field even when the isDisabled attribute is true. No watcher is attached yet,
        // so the text is neither formatted nor published.
        text = typedArray.getString(
            R.styleable.CustomObnetixEditText_text
        ) ?: ""

        hintText =
            typedArray.getString(R.styleable.CustomObnetixEditText_hintText)

        hintLabelText =
            typedArray.getString(R.styleable.CustomObnetixEditText_hintLabelText)

        hintEnabledAsLabel =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_hintEnabledAsLabel,
                true
            )

        val hintStyleId = typedArray.getResourceId(
            R.styleable.CustomObnetixEditText_hintStyle,
            -1
        )

        val activeIconColor = typedArray.getColor(
            R.styleable.CustomObnetixEditText_activeIconColor,
            ContextCompat.getColor(context, R.color.colorGreen)
        )

        val errorText =
            typedArray.getString(R.styleable.CustomObnetixEditText_errorText)

        val errorColor = typedArray.getColor(
            R.styleable.CustomObnetixEditText_errorColor,
            ContextCompat.getColor(context, R.color.colorRed500)
        )

        val isValidationError =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_isValidateError,
                false
            )

        val underlineColor = typedArray.getColor(
            R.styleable.CustomObnetixEditText_underlineColor,
            ContextCompat.getColor(context, R.color.colorGrey20)
        )

        val iconAlpha = typedArray.getFloat(
            R.styleable.CustomObnetixEditText_iconAlpha,
            1f
        )

        val labelText =
            typedArray.getString(R.styleable.CustomObnetixEditText_label)

        val mandatory =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_mandatory,
                false
            )

        isNeedIconTint =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_needIconTint,
                true
            )

        isDisabled =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_isDisabled,
                false
            )

        // Read before setInputType runs below, which needs it to choose the 14 or 11 limit.
        numberDelimiter =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_numberDelimiter,
                false
            )

        val maxLength = typedArray.getInteger(
            R.styleable.CustomObnetixEditText_maxLength,
            0
        )

        val isCounterEnabled =
            typedArray.getBoolean(
                R.styleable.CustomObnetixEditText_isCounterEnabled,
                false
            )

        val counterMaxLength = typedArray.getInteger(
            R.styleable.CustomObnetixEditText_counterMaxLength,
            0
        )

        val isRetainColor = typedArray.getBoolean(
            R.styleable.CustomObnetixEditText_isRetainColor,
            false
        )

        val prefixText =
            typedArray.getString(R.styleable.CustomObnetixEditText_prefixText).orEmpty()

        val isExpandedHintEnabled = typedArray.getBoolean(
            R.styleable.CustomObnetixEditText_isExpandedHintEnabled,
            true
        )

        val endIcon = typedArray.getDrawable(
            R.styleable.CustomObnetixEditText_endIcon
        )

        this.isRemoveUnderLine = typedArray.getBoolean(
            R.styleable.CustomObnetixEditText_isRemoveUnderLine,
            false
        )

        val isOnlyLabel = typedArray.getBoolean(
            R.styleable.CustomObnetixEditText_isLabelWithIcon,
            false
        )

        // Init TextChangedListener for sending signal when Disabled mode
        obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)

        setLabelText(labelText)
        setMandatory(mandatory)
        setIcon(iconSrc)
        setIsHintEnabledAsLabel(hintEnabledAsLabel)
        setEndIcon(endIcon)
        setInputType()
        setEdittextTint(activeIconColor)
        setHintStyle(hintStyleId)
        // Runs before setIsValidateError, so it sees the helper-text switch as the inflated layout
        // left it, not as the isValidateError attribute sets it.
        setErrorText(errorText)
        // Replaces the red that setErrorText may have just applied with the errorColor attribute.
        setErrorColor(errorColor)
        setIsValidateError(isValidationError)
        // Replaces the underline color setIsValidateError picked, so the underlineColor attribute
        // wins at startup.
        setUnderlineColor(underlineColor)
        setIsDisabled(isDisabled)
        setIsRetainColor(isRetainColor)
        setIconAlpha(iconAlpha)
        // A nonzero maxLength attribute replaces the 14 or 11 limit that setInputType set for
        // number input.
        setTextMaxLength(maxLength)

        // Init TextChangedListener for sending signal
        addTextChangedListener(this)

        togglePasswordButton = findTogglePasswordButton(obnetixTextFieldBind.textInputLayout)
        setCounter(counterMaxLength, isCounterEnabled)
        setPrefixText(prefixText)
        setExpandedHintEnabled(isExpandedHintEnabled)
        setIsRemoveUnderLine(this.isRemoveUnderLine)
        setIsOnlyLabel(isOnlyLabel)
    }

    /**
     * Depth-first search: a nested ViewGroup is searched fully before later siblings, and the
     * first CheckableImageButton leaf found is returned; null when there is none.
     */
    fun findTogglePasswordButton(viewGroup: ViewGroup): View? {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                findTogglePasswordButton(child)?.let {
                    return it
                }
            } else {
                val castChild = child as? CheckableImageButton
                castChild?.let {
                    return child
                }
            }
        }

        return null
    }

    /**
     * Inserts a space after every fourth character, but never at the very end. For "081234567890"
     * (12 characters) spaces go in after positions 4 and 8, giving "0812 3456 7890". Input is
     * expected without spaces, as onTextChanged strips them first.
     */
    fun getMaskedPhoneNumberWithWhiteSpace(maskedPhoneNumber: String): String {
        val maskedPhoneNumberWithSpace = StringBuffer(maskedPhoneNumber)

        var currentPosition = 0
        fun isForthPosition(): Boolean = currentPosition % 4 == 0

        // Number of spaces already inserted, shifting later insert positions
        var offset = 0
        // Each insert lengthens the buffer by one, so i + offset is the index in the growing
        // buffer: the second space goes at 8 + 1 = 9.
        for (i in 1..maskedPhoneNumber.length) {
            currentPosition++
            if (isForthPosition() && i != maskedPhoneNumber.length) {
                maskedPhoneNumberWithSpace.insert(i + offset, " ")
                offset++
                currentPosition = 0
            }
        }

        return maskedPhoneNumberWithSpace.toString()
    }

    /**
     * Converts the helper text, error or not, to a plain String, dropping any HTML styling from
     * setErrorText.
     */
    fun getErrorText(): String {
        return "${obnetixTextFieldBind.textInputLayout.helperText}"
    }

    /**
     * Runs after all the property initializers above, so they do not reset the values read from
     * attributes. A field with an initializer declared below this block would overwrite what setup
     * wrote.
     */
    init {
        setupProperty(context, attrs)
        // Forces the flag true after setup, whatever the attribute said. This applies to every
        // later setHintText call from focus changes and setIsDisabled.
        hintEnabledAsLabel = true
    }

    /**
     * Inflates the layout attached to this view and reads the CustomObnetixEditText attributes.
     * recycle sits in finally, so the TypedArray is released even if settingProperty throws; a
     * second call would attach another copy of the layout.
     */
    fun setupProperty(context: Context, attrs: AttributeSet?) {
        obnetixTextFieldBind = CustomObnetixTextFieldBinding
            .inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomObnetixEditText, 0, 0
        )
        try {
            settingProperty(context, typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Registers the same listener on this layout and on llcEditText, so a tap on either runs it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        this.obnetixTextFieldBind.llcEditText.setOnClickListener(l)
    }

    /**
     * Runs clickedFunction on a hardware Enter key-down or the IME Done action. The listener
     * returns true for every action, so the IME's default handling, such as moving focus, never
     * happens on this field.
     */
    fun onKeyboardNextClicked(
        clickedFunction: () -> Unit
    ) {
        this.obnetixTextFieldBind.textInputEditText
            .setOnEditorActionListener { _, actionId, event ->
                if ((event != null && event.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER) ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    clickedFunction.invoke()
                }
                true
            }
    }

    /**
     * Registers only on the editable field; listeners added here do not watch the read-only view
     * used in disabled mode.
     */
    fun addTextChangedListener(listener: TextWatcher) {
        obnetixTextFieldBind.textInputEditText.addTextChangedListener(listener)
    }

    /**
     * Toggles between hidden and plain text. selectionEnd is saved first because changing the
     * transformation method moves the cursor, and restoring it keeps the caret where it was. When
     * the layout has no EditText, every step is skipped and nothing changes.
     */
    fun setupPasswordTransformation() {
        // Get Edittext from TextInputLayout
        val editText = obnetixTextFieldBind.textInputLayout.editText

        // Get current selection index
        val currentIndex = editText?.selectionEnd ?: 0

        // Toggle between PasswordTransformationMethod and no transformation
        val currentTransformationMethod =
            editText?.transformationMethod is PasswordTransformationMethod

        editText?.transformationMethod = if (currentTransformationMethod.not()) {
            PasswordTransformationMethod.getInstance()
        } else {
            null
        }

        // Set cursor to current selection index to prevent from reset the cursor to first index
        editText?.setSelection(currentIndex)
    }
}
