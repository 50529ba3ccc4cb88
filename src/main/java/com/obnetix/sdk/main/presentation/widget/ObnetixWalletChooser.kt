/*
 * Builds a compound row view by inflating custom_obnetix_wallet_chooser into this
 * LinearLayoutCompat, configures its children from CustomObnetixWalletChooser XML attributes, and
 * exposes setters and click hooks so code can change them later. Construction runs setupProperty,
 * which inflates the layout, reads a TypedArray and hands it to settingProperty, which calls the
 * setters in an order that matters. The shared state is isToggleOn, which decides whether the rear
 * icon is shown when an icon is set. toggleActionItem flips it once setActionItemMode("1") has put
 * a click listener on llcWalletChooser. Any later click setter on llcWalletChooser replaces that
 * toggle listener, since a view keeps one click listener.
 */
package com.obnetix.sdk.main.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.extension.hide
import com.obnetix.sdk.main.presentation.extension.isNull
import com.obnetix.sdk.main.presentation.extension.show
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.AppCompatTextView

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that code and XML
 * inflation need; defStyleAttr only reaches the superclass.
 */
class ObnetixWalletChooser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Whether the rear icon counts as shown: setRightItem and setRightItemResource read it to pick
     * visibility, and toggleActionItem flips it. Assigning it directly changes no view.
     */
    @JvmField
    var isToggleOn = true
    /**
     * Replaced in settingProperty by the isShowIconFirstTime attribute, which defaults to true;
     * setActionItemMode reads it.
     */
    @JvmField
    var isShowIconFirstTime = true

    /**
     * Default leading icon size in dp. getDimension returns it unconverted when the attribute is
     * absent, and setIconLeftSize treats a value equal to it as dp.
     */
    @JvmField
    val defaultIconLeftWidth = 54f
    @JvmField
    val defaultIconLeftHeight = 54f

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * already hold their values when settingProperty reads them; declared below this block they
     * would still be false or 0 during setup.
     */
    init {
        setupProperty(context,attrs)
    }

    /**
     * With the ?. call, a layout without llcWalletChooser gets no listener.
     */
    fun setupOnClickListener() {
        findViewById<LinearLayoutCompat>(R.id.llcWalletChooser)?.setOnClickListener { toggleActionItem() }
    }

    /**
     * Reads every attribute first, then applies them, all before setupProperty recycles the
     * TypedArray. Absent strings and drawables arrive as null and hide or clear their views.
     */
    fun settingProperty(context: Context, typedArray: TypedArray) {
        val title = typedArray.getString(R.styleable.CustomObnetixWalletChooser_text)
        val description = typedArray.getString(R.styleable.CustomObnetixWalletChooser_description)
        val leftDrawable = typedArray.getDrawable(R.styleable.CustomObnetixWalletChooser_iconLeft)
        val rightDrawable = typedArray.getDrawable(R.styleable.CustomObnetixWalletChooser_iconRight)
        val actionItemMode = typedArray.getString(R.styleable.CustomObnetixWalletChooser_actionItemMode)
        isShowIconFirstTime = typedArray.getBoolean(R.styleable.CustomObnetixWalletChooser_isShowIconFirstTime, true)
        val leftDrawableText = typedArray.getString(R.styleable.CustomObnetixWalletChooser_textLeft)
        val rightDrawableText = typedArray.getString(R.styleable.CustomObnetixWalletChooser_textRight)
        val textRightColor = typedArray.getColor(R.styleable.CustomObnetixWalletChooser_textRightColor, ContextCompat.getColor(context,
            R.color.colorDarkGrey
        ))
        val isShowtitleIcon = typedArray.getBoolean(R.styleable.CustomObnetixWalletChooser_showTitleIcon, false)
        val titleIconDrawable = typedArray.getDrawable(R.styleable.CustomObnetixWalletChooser_titleIcon)
        val actionText = typedArray.getString(R.styleable.CustomObnetixWalletChooser_actionText)
        val isBottomSheetContent = typedArray.getBoolean(R.styleable.CustomObnetixWalletChooser_isBottomSheetContent, false)
        val iconLeftWidth = typedArray.getDimension(R.styleable.CustomObnetixWalletChooser_iconLeftWidth, defaultIconLeftWidth)
        val iconLeftHeight = typedArray.getDimension(R.styleable.CustomObnetixWalletChooser_iconLeftHeight, defaultIconLeftHeight)

        setTitle(title)
        setDescription(description)
        // A drawable wins over text. When the drawable is present, tvLeftText keeps its layout
        // visibility; when both are absent, only tvLeftText is hidden and acivLeadingIcon keeps
        // its layout visibility.
        if(leftDrawable == null) setLeftItem(leftDrawableText) else setLeftItem(leftDrawable)
        // Runs before setRightItem so that a false attribute keeps the rear icon hidden from the
        // start.
        setIsShowIconFirstTime(isShowIconFirstTime)
        // The right color is applied only in the text branch and after setRightItem, because
        // setTextRightColor skips a tvRightText that isn't VISIBLE.
        if(rightDrawable == null) {
            setRightItem (rightDrawableText)
            setTextRightColor(textRightColor)
        }
        else setRightItem(rightDrawable)
        // setRightItem above chose the rear icon's visibility from isToggleOn, already set from
        // isShowIconFirstTime. The next two calls do not touch the icon, and after both, isToggleOn
        // equals isShowIconFirstTime.
        setActionItemMode(actionItemMode)
        setIsShowIconFirstTime(isShowIconFirstTime)
        setShowTitleIcon(isShowtitleIcon)
        setTitleIcon(titleIconDrawable)
        setActionText(actionText)
        // The size attributes take effect only in bottom-sheet mode. setBottomSheetStyle runs
        // after setShowTitleIcon and shows ivTitleIcon, so here the title icon is visible even
        // when showTitleIcon is false.
        if (isBottomSheetContent) {
            setIconLeftSize(iconLeftWidth, iconLeftHeight)
            setBottomSheetStyle()
        }
    }

    @SuppressLint("Recycle")
    fun setupProperty(context: Context, attrs: AttributeSet?) {
        // attachToRoot true adds the layout's views as children of this view; every findViewById
        // below depends on this having run.
        LayoutInflater.from(context).inflate(R.layout.custom_obnetix_wallet_chooser, this, true)

        // Passing 0 for defStyleAttr and defStyleRes means the constructor's defStyleAttr does not
        // feed these values.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomObnetixWalletChooser, 0, 0)

        settingProperty(context,ta)
        // Recycled after settingProperty has copied every value out; the array must not be read
        // afterwards.
        ta.recycle()
    }

    /**
     * Example: with isToggleOn true, the rear icon is hidden and the flag becomes false; the next
     * call shows it and sets the flag back to true.
     */
    fun toggleActionItem() {
        if(isToggleOn) {
            findViewById<AppCompatImageView>(R.id.acivRearIcon).hide()
        } else {
            findViewById<AppCompatImageView>(R.id.acivRearIcon).show()
        }
        isToggleOn = !isToggleOn
    }

    /**
     * left is used as the width and top as the height, both in pixels unless they equal the
     * defaults.
     */
    fun setIconLeftSize(left: Float, top: Float) {
        findViewById<AppCompatImageView>(R.id.acivLeadingIcon).let {

            var newLeft = left
            var newTop = top

            // Default sizes are given in dp, custom sizes are already in pixels
            if (left == defaultIconLeftWidth) {
                // Example: at density 3.0, 54 becomes 162 px; toInt drops any fraction.
                newLeft = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, left, it.resources.displayMetrics
                ).toInt().toFloat()
            }
            if (top == defaultIconLeftHeight) {
                newTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, top, it.resources.displayMetrics
                ).toInt().toFloat()
            }

            // Layout params are edited in place. The cast below throws ClassCastException if the
            // parent supplies params without margins.
            val layoutParams = it.layoutParams
            layoutParams.width = newLeft.toInt()
            layoutParams.height = newTop.toInt()
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Fixed margins of 24 dp on top and 16 dp at the end, for example 72 px and 48 px at
            // density 3.0.
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24F, it.resources.displayMetrics
            ).toInt()
            params.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16F, it.resources.displayMetrics
            ).toInt()
        }
    }

    fun setBottomSheetStyle() {
        findViewById<AppCompatTextView>(R.id.tvTitle).let {
            // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            val textSize = it.resources.getDimension(R.dimen.text_size_16_xxhdpi)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.colorDarkGrey))
        }
        findViewById<AppCompatTextView>(R.id.tvDescription).let {
            val layoutParams = it.layoutParams
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4F, it.resources.displayMetrics
            ).toInt()
            params.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16F, it.resources.displayMetrics
            ).toInt()
        }
        findViewById<AppCompatImageView>(R.id.ivTitleIcon).let {
            // The title icon becomes a 14 dp square with an 8 dp start margin and a green tint,
            // and is made visible regardless of earlier settings.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14F, it.resources.displayMetrics
            ).toInt()
            val layoutParams = it.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8F, it.resources.displayMetrics
            ).toInt()
            it.imageTintList = ContextCompat.getColorStateList(it.context, R.color.colorGreen)
            it.show()
        }
        // 0 dp converts to 0 px, which removes any start margin the layout gave tvAction.
        findViewById<AppCompatTextView>(R.id.tvAction).let {
            val layoutParams = it.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0F, it.resources.displayMetrics
            ).toInt()
        }
    }

    /* Setters */
    fun setLeftItem(text: String?) {
        if(text.isNull()) {
            findViewById<AppCompatTextView>(R.id.tvLeftText).hide()
        } else {
            val tvLeftText = findViewById<AppCompatTextView>(R.id.tvLeftText)
            tvLeftText.show()
            tvLeftText.text = text
        }
    }

    fun setLefttItemResource(@DrawableRes drawableText: Int?) {
        if(drawableText == null) {
            findViewById<AppCompatImageView>(R.id.acivLeadingIcon).hide()
        } else {
            val acivLeadingIcon = findViewById<AppCompatImageView>(R.id.acivLeadingIcon)
            acivLeadingIcon.show()
            acivLeadingIcon.setImageResource(drawableText)
        }
    }

    /**
     * Unlike setRightItem, the leading icon is shown without consulting isToggleOn.
     */
    fun setLeftItem(leadingDrawable: Drawable?) {
        if(leadingDrawable.isNull()) {
            findViewById<AppCompatImageView>(R.id.acivLeadingIcon).hide()
        } else {
            val acivLeadingIcon = findViewById<AppCompatImageView>(R.id.acivLeadingIcon)
            acivLeadingIcon.show()
            acivLeadingIcon.setImageDrawable(leadingDrawable)
        }
    }

    /**
     * Replaces any earlier tint with one color for all states.
     */
    fun setLeftIconTint(@ColorInt color: Int) {
        findViewById<AppCompatImageView>(R.id.acivLeadingIcon).imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Leaves the text color unchanged; call setTextRightColor afterwards, once the view is shown.
     */
    fun setRightItem(text: String?) {
        if(text.isNull()) {
            findViewById<AppCompatTextView>(R.id.tvRightText).hide()
        } else {
            val tvRightText = findViewById<AppCompatTextView>(R.id.tvRightText)
            tvRightText.show()
            tvRightText.text = text
        }
    }

    /**
     * Visibility follows isToggleOn rather than always showing the icon, so replacing the icon
     * after a toggle keeps the current on/off state.
     */
    fun setRightItem(leadingDrawable: Drawable?) {
        if(leadingDrawable.isNull()) {
            findViewById<AppCompatImageView>(R.id.acivRearIcon).hide()
        } else {
            val acivTrailingIcon = findViewById<AppCompatImageView>(R.id.acivRearIcon)
            acivTrailingIcon.let {
                it.setImageDrawable(leadingDrawable)
                if(isToggleOn) {
                    it.show()
                } else {
                    it.hide()
                }
            }
        }
    }

    /**
     * Same rule as the Drawable overload, for a resource id.
     */
    fun setRightItemResource(drawableText: Int?) {
        if(drawableText == null) {
            findViewById<AppCompatImageView>(R.id.acivRearIcon).hide()
        } else {
            val acivTrailingIcon = findViewById<AppCompatImageView>(R.id.acivRearIcon)
            acivTrailingIcon.let {
                it.setImageResource(drawableText)
                if(isToggleOn) {
                    it.show()
                } else {
                    it.hide()
                }
            }
        }
    }

    // Sets whether the action item starts out visible
    fun setIsShowIconFirstTime(value: Boolean) { isToggleOn = value }

    /**
     * Only the exact string "1" turns on toggling; null or any other value leaves state and
     * listeners as they are. With isShowIconFirstTime false, it only forces isToggleOn to false
     * and does not update the rear icon's visibility.
     */
    fun setActionItemMode(mode: String?) {
        if (mode == "1") {
            if (!isShowIconFirstTime) isToggleOn = false
            setupOnClickListener()
        }
    }

    fun setTextRightColor(color: Int) {
        // A tvRightText that isn't VISIBLE keeps its old color, and a later setRightItem(text)
        // does not reapply this color.
        if (findViewById<AppCompatTextView>(R.id.tvRightText).visibility == View.VISIBLE)
            findViewById<AppCompatTextView>(R.id.tvRightText).setTextColor(color)
    }

    fun setShowTitleIcon(visibility: Boolean) {
        if (visibility) {
            findViewById<AppCompatImageView>(R.id.ivTitleIcon).show()
        } else {
            findViewById<AppCompatImageView>(R.id.ivTitleIcon).hide()
        }
    }

    /**
     * The same value in pixels goes on all four sides.
     */
    fun setTitleIconPadding(padding: Int) {
        findViewById<AppCompatImageView>(R.id.ivTitleIcon).setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    /**
     * Null clears the image.
     */
    fun setTitleIcon(titleIcon: Drawable?){
        findViewById<AppCompatImageView>(R.id.ivTitleIcon).setImageDrawable(titleIcon)
    }

    /**
     * Replaces any earlier tint. setBottomSheetStyle also sets a green tint, so whichever runs
     * last wins.
     */
    fun setTitleIconColor(color: Int){
        findViewById<AppCompatImageView>(R.id.ivTitleIcon).imageTintList = ColorStateList.valueOf(color)
    }

    fun setTitle(text: String?) {
        findViewById<AppCompatTextView>(R.id.tvTitle).text = text
    }

    /**
     * font is a font resource id, loaded through ResourcesCompat.
     */
    fun setTitleFont(font: Int) {
        findViewById<AppCompatTextView>(R.id.tvTitle).let {
            it.typeface = ResourcesCompat.getFont(it.context, font)
        }
    }

    fun setDescription(text: String?) {
        findViewById<AppCompatTextView>(R.id.tvDescription).text = text
    }

    /**
     * context.getText keeps any styling in the string resource.
     */
    fun setDescription(textRes: Int) {
        findViewById<AppCompatTextView>(R.id.tvDescription).text = context.getText(textRes)
    }

    fun setActionText(text: String?) {
        // Empty text hides tvAction as well as null.
        if(text.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.tvAction).hide()
        } else {
            findViewById<AppCompatTextView>(R.id.tvAction).show()
            findViewById<AppCompatTextView>(R.id.tvAction).text = text
        }
    }

    fun setOnActionTextClick(clickActionText: () -> Unit) {
        findViewById<AppCompatTextView>(R.id.tvAction).setOnClickListener { clickActionText() }
    }

    fun setOnTitleIconClick(clickActionText: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.ivTitleIcon).setOnClickListener { clickActionText() }
    }

    /**
     * Targets the inner llcWalletChooser and replaces the toggle listener from setActionItemMode;
     * unlike the override below, this view itself gets no listener.
     */
    fun setOnClickListener(clickActionText: () -> Unit) {
        findViewById<LinearLayoutCompat>(R.id.llcWalletChooser).setOnClickListener { clickActionText() }
    }

    /**
     * Makes acivRearIcon handle its own clicks with this callback.
     */
    fun setOnActionItemClick(clickActionText: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.acivRearIcon).setOnClickListener { clickActionText() }
    }

    fun setOnActionItemClick(listener: OnClickListener) {
        findViewById<AppCompatImageView>(R.id.acivRearIcon).setOnClickListener(listener)
    }

    /**
     * Null removes only llcWalletChooser's background; this view's own background is unchanged.
     */
    fun setCustomBackground(drawable: Drawable?) {
        findViewById<LinearLayoutCompat>(R.id.llcWalletChooser).background = drawable
    }

    /**
     * Sets the listener on both this view and llcWalletChooser, replacing any toggle listener
     * there; passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        findViewById<LinearLayoutCompat>(R.id.llcWalletChooser).setOnClickListener(l)
    }

}
