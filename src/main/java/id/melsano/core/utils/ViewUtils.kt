/*
 * Extension and top-level helpers for views, text fields, images, dialogs and coach marks, with no
 * shared state between calls. The asterisk helpers pass their text to setSpannableText, which
 * colours each listed substring through a ClickableSpan and enables link movement so clicks reach
 * it. The image helpers build Glide requests and pick scaling and caching per call. The visibility
 * helpers differ: visible also enables the view, invisible disables it, and gone leaves isEnabled
 * untouched.
 */
package id.melsano.core.utils

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import id.melsano.core.R
import o.SpannableModel
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * Appends "*" and then styles the first asterisk found. If the text already holds an asterisk,
 * that earlier one gets the red span, not the appended one.
 */
fun TextView.addAsterisk(context: Context, text: String = textToString()) {
    setSpannableText(
        "$text*",
        listOf(
            SpannableModel(
                "*",
                context.getColorCompat(R.color.red_error),
                context.getFontCompat(R.font.poppins_medium)
            )
        ),
        null
    )
}

/**
 * Does not append anything; it only styles the first "*" already present in the text.
 */
fun TextView.setAsterisk(context: Context, text: String = textToString()) {
    setSpannableText(
        text,
        listOf(
            SpannableModel(
                "*",
                context.getColorCompat(R.color.red_error),
                context.getFontCompat(R.font.poppins_medium)
            )
        ),
        null
    )
}

fun ImageView.changeColor(@ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color))
}

/**
 * Multiplies by the display density and returns an unrounded Float. For example, density 2.75 and
 * 8dp give 22.0.
 */
fun convertDpToPx(context: Context, dp: Float) = context.resources.displayMetrics.density * dp

/**
 * getDimension already returns pixels as a float; toInt truncates, so 10.5 becomes 10.
 */
fun Context.getDimensionResource(resourceId: Int): Int {
    return resources.getDimension(resourceId).toInt()
}

fun EditText.getFocus(context: Context) {
    // Focus is requested before showing the keyboard so the input method has a focused view to
    // attach to. SHOW_IMPLICIT is only a request the system may ignore.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.gone() {
    this.visibility = View.GONE
}

fun EditText.hidePassword() {
    this.transformationMethod = PasswordTransformationMethod.getInstance()
}

/**
 * Unlike gone, this also disables the view; calling visible re-enables it.
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
    this.isEnabled = false
}

fun View.isSelectedCard(
    isSelected: Boolean,
    @DrawableRes selectedDrawable: Int = R.drawable.selected_card_background,
    @DrawableRes notSelectedDrawable: Int = R.drawable.not_selected_card_background
) {
    setBackgroundResource(if (isSelected) selectedDrawable else notSelectedDrawable)
}

/**
 * Maps a boolean onto show or dismiss, so a false value always dismisses.
 */
fun Dialog.isVisible(isVisible: Boolean) {
    if (isVisible) this.show() else this.dismiss()
}

fun ImageView.onLoad(context: Context, url: Int) {
    Glide.with(context)
        .load(url)
        .centerCrop()
        .into(this)
}

fun ImageView.onLoad(
    context: Context,
    url: String,
    isThumbnail: Boolean = true,
    isNotNeedToCached: Boolean = false
) {
    // The progress drawable is started before the request is built so the placeholder animates
    // while the image loads.
    val drawable = CircularProgressDrawable(context)
    drawable.strokeWidth = 5f
    drawable.centerRadius = 30f
    drawable.start()

    val req = Glide.with(context)
        .load(url)

    // The loading indicator is used as placeholder; the flag bypasses the disk and memory cache
    req.placeholder(drawable)
    if (isNotNeedToCached) req.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

    // A thumbnail is cropped to fill the view; otherwise the whole image is fitted inside it.
    if (isThumbnail) req.centerCrop()
    else req.centerInside()

    req.into(this)
}

/**
 * The scaling here is the reverse of the URL overload: true gives fitCenter and false gives
 * centerCrop. There is no placeholder and no cache setting.
 */
fun ImageView.onLoad(context: Context, byteArray: ByteArray, isThumbnail: Boolean = false) {
    val req = Glide.with(context)
        .load(byteArray)

    if (isThumbnail) req.fitCenter()
    else req.centerCrop()

    req.into(this)
}

/**
 * Same scaling as the URL onLoad, but with no progress placeholder.
 */
fun ImageView.onLoadWithoutCache(context: Context, url: String, isThumbnail: Boolean = true) {
    val req = Glide.with(context)
        .load(url)

    if (isThumbnail) req.centerCrop()
    else req.centerInside()

    // Bypass both the disk and the memory cache
    req.apply(
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
    ).into(this)
}

fun EditText.onSubmitListener(
    onSubmit: (String) -> Unit
) {
    // Only IME_ACTION_DONE triggers onSubmit. Returning false leaves the action unconsumed, so the
    // editor's default handling still runs.
    this.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> onSubmit(textToString())
        }
        false
    })
}

/** Drops the trailing asterisk */
fun String.removeAsterisk(): String {
    // Removes the last character whether or not it is an asterisk; an empty string stays empty.
    return dropLast(1)
}

fun View.setBackgroundFromDrawable(@DrawableRes drawableRes: Int, context: Context) {
    this.background = context.getDrawableCompat(drawableRes)
}

fun com.google.android.material.textfield.TextInputLayout.setErrorText(
    errorMessage: String,
    isError: Boolean
) {
    // Turning the error off also clears the message to null, so no stale text remains.
    isErrorEnabled = isError
    error = if (isError) errorMessage else null
}

fun View.setHeightFromDimension(
    @DimenRes dimensionRes: Int,
    context: Context
) {
    // Needs existing layoutParams and writes the truncated pixel value from getDimensionResource.
    this.layoutParams.height = context.getDimensionResource(dimensionRes)
}

fun TextView.setSpannableText(
    text: String = textToString(),
    listSpannable: List<SpannableModel>,
    imageSpan: ImageSpan? = null
) {
    // Empty text returns early and leaves the view's current text and movement method unchanged.
    if (text.isEmpty()) return
    val spn = SpannableStringBuilder(text)
    listSpannable.forEach {
        val clsSpan = object : ClickableSpan() {
            // Clicks run the model's optional onClick, so a model without one is styled but does
            // nothing when tapped.
            override fun onClick(p0: View) {
                it.onClick?.invoke()
            }

            // Sets only colour and typeface without calling super, so the default link colour and
            // underline are not applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = it.color
                ds.typeface = it.typeface
            }
        }

        // Only the first case-insensitive match is spanned. For "Name*" with model "*", start is 4
        // and end is 5.
        val startIndex = text.indexOf(it.text, ignoreCase = true)
        val endIndex = startIndex + it.text.length
        spn.setSpan(
            clsSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The image span covers the last character of the text, so that character is drawn as the
    // image.
    if (imageSpan != null) spn.setSpan(
        imageSpan,
        text.length - 1,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spn
    // Without LinkMovementMethod the spans would still draw, but taps would not reach the
    // ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.setVisibility(isVisible: Boolean) {
    if (isVisible) this.visible()
    else this.gone()
}

fun Context.showCoachmark(
    title: String,
    desc: String,
    target: View,
    callback: (() -> Unit)? = null
) {
    val coach = SpannableStringBuilder(desc)
    // Colours the whole description. EXCLUSIVE_INCLUSIVE also extends the colour to text inserted
    // at the end.
    coach.setSpan(
        ForegroundColorSpan(getColorCompat(R.color.primary_5)),
        0,
        desc.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    // Wraps the optional callback so the guide always has a listener; it does nothing when the
    // callback is null.
    val callBack = GuideListener {
        callback?.invoke()
    }
    // The guide is dismissed by a touch outside it, and its gravity is chosen automatically around
    // the target.
    GuideView.Builder(this)
        .setTitle(title)
        .setTitleTextSize(14)
        .setContentSpan(coach)
        .setContentTextSize(12)
        .setContentTypeFace(getFontCompat(R.font.poppins_regular))
        .setTitleTypeFace(getFontCompat(R.font.poppins_medium))
        .setGravity(Gravity.auto)
        .setDismissType(DismissType.outside)
        .setPointerType(PointerType.circle)
        .setTargetView(target)
        .setGuideListener(callBack)
        .build()
        .show()
}

/** The coach mark, called with its context first (as the home's coach-mark steps call it). */
@JvmName("showCoachmarkOn")
fun showCoachmark(context: Context, title: String, desc: String, target: View, callback: (() -> Unit)? = null) =
    context.showCoachmark(title, desc, target, callback)

fun EditText.showPassword() {
    // Shows the characters as typed, undoing hidePassword.
    this.transformationMethod = HideReturnsTransformationMethod.getInstance()
}

/** Get string of EditText */
fun EditText.textToString() = text.toString()

/** Get number of EditText */
fun EditText.textToInt() = text.toString().toInt()

/** Get the length of string */
fun EditText.textToLength() = text.toString().count()

/**
 * Returns a colour resource id, not a resolved colour. Below -10 gives grey_4, -10 through -6
 * gives warning, and anything else, such as -5 or 3, gives primary_2.
 */
fun getColorDueDate(dueDate: Int): Int {
    return when {
        dueDate < -10 -> R.color.grey_4
        dueDate in -10..-6 -> R.color.warning
        else -> R.color.primary_2
    }
}

/**
 * Pairs with invisible by restoring both visibility and enabled state.
 */
fun View.visible() {
    this.visibility = View.VISIBLE
    this.isEnabled = true
}

fun TextView.textToString() = text.toString()

/**
 * Both null and false map to 0; only true maps to 1.
 */
fun Boolean?.toInt() = if (this == true) 1 else 0
