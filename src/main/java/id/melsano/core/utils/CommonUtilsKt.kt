/*
 * Collects stand-alone helpers used across the app: string formatting and validation, date
 * conversion with Joda-Time and SimpleDateFormat, bitmap and Base64 handling, Parcelable reading
 * across API levels, activity navigation and results, toasts, dialogs, biometric prompts and
 * device checks. The functions keep no shared state except the private installers list, which only
 * isValidInstaller reads. Several helpers build on one another: changeDateFormat goes through
 * toLocaleEnglish, maxDaysInMonth through String?.convertDate, getCapturedPhotoBitmap falls back
 * to createEmptyBitmap, both sendEmail overloads use toHtmlText and shortToast, and
 * iterateToString uses iterate. Most date helpers read the current clock, so their results depend
 * on the day they run.
 */
@file:JvmName("CommonUtilsKt")

package id.melsano.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Base64
import android.util.Patterns
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.melsano.core.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import o.CommonErrorResponse
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

// Installer packages accepted as a valid install source
private val installers = listOf(
    "com.android.vending",
    "com.google.android.feedback",
    "dev.firebase.appdistribution"
)

/**
 * Parses the text with oldPattern after toLocaleEnglish has rewritten it, prints that instant with
 * newPattern, parses the printed text back and formats it again in the Indonesian locale. The
 * round trip drops every field newPattern does not print, so converting to "yyyy-MM" sets the day
 * and time to their defaults. Text that does not fit oldPattern makes Joda throw
 * IllegalArgumentException.
 */
@SuppressLint("SimpleDateFormat")
fun String.changeDateFormat(oldPattern: String, newPattern: String): String {
    val oldFormatter = DateTimeFormat.forPattern(oldPattern)
    val oldDateTime = DateTime.parse(toLocaleEnglish(oldPattern), oldFormatter)
    val changeDateFormatter = DateTimeFormat.forPattern(newPattern)
    // Reparsing the printed text is what strips the fields that newPattern leaves out.
    val newDateTime = DateTime.parse(changeDateFormatter.print(oldDateTime), changeDateFormatter)
    return newDateTime.toString(newPattern, Locale("id", "ID", "ID"))
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(this, id)
}

/**
 * Starts T with the optional extras, then may finish this activity or its whole affinity. When
 * isClearStack is set, NEW_TASK together with CLEAR_TASK makes T the only activity in a fresh
 * task.
 */
inline fun <reified T : Activity> Activity.openActivity(
    bundle: Bundle? = null,
    isFinish: Boolean = false,
    isFinishAffinity: Boolean = false,
    isClearStack: Boolean = false
) {
    val intent = Intent(this, T::class.java)
    if (isClearStack) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
    // The finish calls come after startActivity, so the next screen has already been requested
    // before this one closes.
    if (isFinish) {
        finish()
    }
    if (isFinishAffinity) {
        finishAffinity()
    }
}

/**
 * requireContext and requireActivity throw IllegalStateException when the fragment is not
 * attached, so call this only while it is added.
 */
inline fun <reified T : Activity> Fragment.openActivity(
    bundle: Bundle? = null,
    isFinish: Boolean = false
) {
    val intent = Intent(requireContext(), T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
    if (isFinish) {
        requireActivity().finish()
    }
}

fun String.toBooleanInt() = isNotEmpty().toInt()

fun Boolean.toBooleanInt() = if (this) 1 else 0

/**
 * A malformed Base64 string makes decode throw IllegalArgumentException, and bytes that are not an
 * image give a null bitmap, which clears the view.
 */
fun ImageView.setImageBase64(base64String: String) {
    val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    setImageBitmap(bitmap)
}

/**
 * Null and empty strings become the placeholder "-". A blank string such as " " is kept, because
 * isNullOrEmpty does not trim.
 */
fun String?.orEmptyData(): String = if (isNullOrEmpty()) "-" else this

/**
 * A null or empty list becomes a one-element list holding "-".
 */
fun List<String>?.orEmptyData(): List<String> =
    if (isNullOrEmpty()) listOf("-") else this

fun String?.orEmptyNumber(): String =
    if (isNullOrEmpty()) "0" else this

fun String?.orStrip(): String =
    if (isNullOrEmpty()) "-" else this

/**
 * Keeps the first takenChar characters and appends "...", so the result can be up to takenChar + 3
 * long. For example, "Transaction history" with 12 becomes "Transaction ...". A string of exactly
 * takenChar characters is returned unchanged.
 */
fun String.ellipsize(takenChar: Int = 12): String {
    return if (this.length > takenChar) {
        "${this.substring(0, takenChar)}..."
    } else {
        this
    }
}

/**
 * Uppercases the first letter of the first two space-separated words, so "new york city" gives
 * "NY" and "hello" gives "H". An empty string is returned as it is.
 */
fun String.getInitial(): String {
    return try {
        val words = split(" ")
        if (isEmpty()) {
            this
        } else {
            if (words.size > 1) {
                "${words.first().first().uppercase()}${words[1].first().uppercase()}"
            } else {
                words.first().first().uppercase()
            }
        }
    } catch (e: Exception) {
        // A leading or doubled space yields an empty word, and first() on it throws. This fallback
        // then returns the first non-whitespace character as typed, so " ab" gives "a", and an
        // all-space string gives "".
        val fallback = filterNot { it.isWhitespace() }
        fallback.firstOrNull()?.toString() ?: ""
    }
}

/**
 * Drops only one trailing textCheck. "1,000," with ',' becomes "1,000", and "a,," becomes "a,". An
 * empty string stays empty because lastOrNull is null.
 */
fun String.removeLastCharacter(textCheck: Char): String {
    var initialData = this
    if (initialData.lastOrNull() == textCheck) {
        initialData = initialData.substring(
            startIndex = 0,
            endIndex = initialData.length - 1
        )
    }
    return initialData
}

/**
 * Cuts at the first dot only when it sits at index 2 or later, so "1500.00" becomes "1500". "1.5"
 * (dot at 1), ".5" (dot at 0) and text with no dot (index -1) are returned unchanged.
 */
fun String.removeDigit(): String {
    var initialData = this
    if (initialData.indexOf(".") > 1) {
        initialData = initialData.substring(
            startIndex = 0,
            endIndex = initialData.indexOf(".")
        )
    }
    return initialData
}

/**
 * Matches the whole string against Android's built-in email pattern, without trimming.
 */
fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Since counter always equals i, the output depends on position. Indices 0–2 are copied, index 3
 * gets " - " before it, 4–6 are copied, index 7 becomes " - x", and 8–15 become "x". Characters
 * from index 16 on are copied as they are. Example: "081234567890" gives "081 - 2345 - xxxxx".
 */
fun String.maskingPhoneNumber(): String {
    var mask = ""
    var counter = 0
    for (i in indices) {
        mask += if (counter == 3) {
            " - ${this[i]}"
        } else if (counter == 7) {
            " - x"
        } else if (counter in 8..15) {
            "x"
        } else { this[i] }
        counter++
    }
    return mask
}

/**
 * Returns the text before the first space only when that space is at index 2 or later. "ab cd"
 * gives "ab", while "a bc" (space at 1) is returned whole.
 */
fun String.getFirstName(): String {
    var initialData = this
    if (this.indexOf(" ") > 1) {
        initialData = this.substring(
            startIndex = 0,
            endIndex = this.indexOf(" ")
        )
    }
    return initialData
}

/**
 * Keeps only ASCII letters, digits and plain spaces, so accented letters and punctuation are
 * removed.
 */
fun String.removeNonAlphanumeric(): String {
    val regex = "[^A-Za-z0-9 ]".toRegex()
    return regex.replace(this, "")
}

/**
 * Keeps only the characters 0–9, so "+62 812-3" gives "628123".
 */
fun String.removeNonNumber(): String {
    val regex = "[^\\d]".toRegex()
    return regex.replace(this, "")
}

/**
 * position is zero-based, so 0 is the first month. Names come from the device's default locale.
 */
fun getMonthName(position: Int): String {
    val months = DateFormatSymbols().months
    return months[position]
}

/**
 * Parses with inputFormat in locale, or in localeId when locale is null, and always formats in
 * localeId. By default, month 03 comes out as "Maret". Null, empty or unparseable input gives "-".
 */
fun String?.convertDate(
    inputFormat: String = "yyyy-MM-dd",
    outputFormat: String = "dd MMMM yyyy",
    localeId: Locale = Locale("id", "ID"),
    locale: Locale? = null
): String {
    if (!isNullOrEmpty()) {
        try {
            val sdf = SimpleDateFormat(inputFormat, locale ?: localeId)
            val requiredFormat = SimpleDateFormat(outputFormat, localeId)
            // parse(String) reads only as much text as the pattern needs, so trailing text such as
            // a time after the date is ignored, not rejected.
            val date = sdf.parse(this)
            return requiredFormat.format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "-"
    } else {
        return "-"
    }
}

/**
 * Treats the value as epoch milliseconds and formats it in the device time zone, so the same
 * number can show a different day in another zone. Null gives "-".
 */
fun Long?.convertDate(
    outputFormat: String = "dd MMMM yyyy",
    localeId: Locale = Locale("id", "ID")
): String {

    if (this != null) {
        try {
            val requiredFormat = SimpleDateFormat(outputFormat, localeId)
            val outputDate: Date = Date(this)
            return requiredFormat.format(outputDate)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "-"
    } else {
        return "-"
    }
}

/**
 * Formats the current time with pattern in the device's default locale.
 */
fun getDateAndTimeNow(pattern: String = "dd MMMM yyyy") =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date()).run {
        String.format(this, Date())
    }

/**
 * Blocks on Glide's future, so it must run off the main thread. It scales the file to fit a
 * photoSize square while keeping the aspect ratio, without enlarging smaller images: 4000x3000
 * with 1000 gives roughly 1000x750. It then overwrites the same file as a quality-100 JPEG and
 * returns the bitmap.
 */
fun overridePhotoSize(context: Context, file: File, photoSize: Int): Bitmap {

    val result = Glide.with(context)

        .asBitmap()

        .load(file)

        .apply(
            RequestOptions()
                .override(photoSize, photoSize)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        )

        .submit()

        .get()

    val outputStream: OutputStream = FileOutputStream(file)
    result.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    outputStream.flush()
    outputStream.close()

    return result
}

/**
 * Uses the typed overload on API 33 and later, and the untyped deprecated one before that.
 */
inline fun <reified T : Parcelable> Intent.getParcelableDataArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(key)
    }

inline fun <reified T : Parcelable> Bundle.getParcelableDataArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

/**
 * On older APIs, filterIsInstance drops any element that is not a T, so the returned array can be
 * shorter than the stored one.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
inline fun <reified T : Parcelable> Intent.getParcelableDataArray(key: String): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayExtra(key, T::class.java)
    } else {
        getParcelableArrayExtra(key)?.filterIsInstance<T>()?.toTypedArray()
    }

@Suppress("UNCHECKED_CAST", "DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableDataArray(key: String): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArray(key, T::class.java)
    } else {
        getParcelableArray(key)?.filterIsInstance<T>()?.toTypedArray()
    }

/**
 * Before API 33, the as? cast turns a stored object of another type into null instead of throwing.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableData(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

inline fun <reified T : Parcelable> Intent.getParcelableData(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }

/**
 * Adds minus days, not months, to the current date. With the default -90, day 121 of a year maps
 * to day 31, and the result is formatted with dateFormat in localeId.
 */
fun getDateNowWithMinusMonth(
    dateFormat: String = "dd-MM-yyyy",
    minus: Int = -90,
    localeId: Locale = Locale("id", "ID"),
): String {

    val cal = Calendar.getInstance()
    val sdf = SimpleDateFormat(dateFormat, localeId)
    cal.add(Calendar.DATE, minus)
    return sdf.format(Date(cal.timeInMillis))
}

/**
 * Uses Joda's LocalDate in the default time zone, and month names in the default locale.
 */
fun getDateNow(pattern: String = "dd MMMM yyyy"): String {
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
    return LocalDate.now().toString(formatter)
}

fun Context.getFontCompat(fontId: Int): Typeface? {
    return ResourcesCompat.getFont(this, fontId)
}

/**
 * Parses the string as an ISO local date or date-time and counts whole months from today's
 * midnight to it. The result is positive for future dates, negative for past ones, and truncated,
 * so a date 45 days ahead gives 1.
 */
fun String.monthsBetween(): Int {
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    val startDate: LocalDateTime = LocalDateTime.parse(this)
    val endDate: LocalDateTime = LocalDateTime.parse(LocalDate.now().toString(formatter))
    return Months.monthsBetween(endDate, startDate).months
}

/**
 * Same comparison in whole days: tomorrow gives "1", yesterday "-1". A time part on this date that
 * has not yet filled a day is truncated away.
 */
fun String.daysBetween(): String {
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    val startDate: LocalDateTime = LocalDateTime.parse(this)
    val endDate: LocalDateTime = LocalDateTime.parse(LocalDate.now().toString(formatter))
    return Days.daysBetween(endDate, startDate).days.toString()
}

/**
 * Same comparison in whole years, returned as text. A date eleven months ahead gives "0".
 */
fun String.yearBetween(): String {
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    val startDate: LocalDateTime = LocalDateTime.parse(this)
    val endDate: LocalDateTime = LocalDateTime.parse(LocalDate.now().toString(formatter))
    return Years.yearsBetween(endDate, startDate).years.toString()
}

/**
 * Reads the month back with the same letter the pattern uses ("MM" if it holds M, otherwise "mm"),
 * so the number stored in that field round-trips. "yyyyy" pads the year to five digits, which
 * toInt reads as the plain year. For "02-2024", day 1 of month index 1 is set and 29 is returned.
 * Unparseable input yields "-", and toInt then throws NumberFormatException.
 */
fun String.maxDaysInMonth(pattern: String = "mm-yyyy"): Int {
    val month = convertDate(pattern, if (pattern.contains('M')) "MM" else "mm").toInt()
    val year = convertDate(pattern, "yyyyy").toInt()
    val calendar = Calendar.getInstance()
    calendar.set(year, month - 1, 1)
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

/**
 * Malformed JSON makes Gson throw JsonSyntaxException.
 */
fun handleErrorMessage(text: String): CommonErrorResponse {
    return Gson().fromJson(text, CommonErrorResponse::class.java)
}

/**
 * Both strings need at least three dot-separated integer parts. Fewer parts throw
 * IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. When the first
 * parts differ they decide alone, so "2.0.0" is higher than "1.9.9".
 */
fun String.isHigherThan(version: String): Boolean {
    val current = split(".").map { it.toInt() }
    val last = version.split(".").map { it.toInt() }
    return if (current[0] != last[0]) current[0] > last[0]
    else current[1] > last[1] ||
            current[1] >= last[1] && current[2] > last[2] ||
            current[1] > last[1] && current[2] < last[2]
}

/**
 * The two-argument Html.fromHtml exists from API 24 on.
 */
fun String.toHtmlText(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * Alpha is fixed at 255, so the color is always opaque. nextInt(256) gives each channel a value
 * from 0 to 255 inclusive.
 */
fun getRandomColor(): Int {
    val rnd = Random()
    return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
}

/**
 * Parses with a formatter in the default locale and prints the same pattern in English. With an
 * Indonesian default locale, a month written "Mei" comes out as "May". Text that does not fit the
 * pattern throws.
 */
fun String.toLocaleEnglish(
    pattern: String): String {
    val formatter = DateTimeFormat.forPattern(pattern)
    val commonDate = formatter.parseDateTime(this).toString(pattern, Locale.ENGLISH)
    return commonDate
}

/**
 * The first decode reads only the bounds. scale then doubles while both dimensions halved once
 * more stay at or above 1000. For 4000x3000, scale goes 1 → 2, and the next check (1000x750) stops
 * it, so a 2000x1500 bitmap is decoded. A null or empty path leaves the bounds at 0, skips the
 * loop and returns the 50x50 empty bitmap.
 */
fun getCapturedPhotoBitmap(path: String?): Bitmap {
    var out: Bitmap

    val opts = BitmapFactory.Options()
    var scale = 1
    opts.inJustDecodeBounds = true
    if (!path.isNullOrEmpty()) BitmapFactory.decodeFile(path, opts)
    while (opts.outWidth / scale / 2 >= 1000
        &&
        opts.outHeight / scale / 2 >= 1000
    ) {
        scale *= 2
    }
    opts.inSampleSize = scale
    opts.inJustDecodeBounds = false
    // Turning off density scaling keeps the decoded size equal to the sampled size.
    opts.inScaled = false
    opts.inDensity = 160

    out = if (!path.isNullOrEmpty()) {
        BitmapFactory.decodeFile(path, opts)
    } else {
        createEmptyBitmap()
    }

    return out
}

/**
 * Does nothing when the clipboard service is unavailable, since the safe call skips
 * setPrimaryClip.
 */
fun Context.copyToClipboard(text: String, label: String) =
    ContextCompat.getSystemService(
        this, ClipboardManager::class.java
    )?.setPrimaryClip(
        ClipData.newPlainText(label, text)
    )

/**
 * A non-empty htmlMessage wins over message and is sent as styled text through toHtmlText. The
 * recipient is wrapped in an array because EXTRA_EMAIL expects one. When no app can handle the
 * chooser, the exception message is shown as a short toast.
 */
fun Context.sendEmail(
    recipient: String,
    subject: String = "",
    message: String = "",
    htmlMessage: String = ""
) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        data =  Uri.parse("mailto:")
        type = "text/html"
        if (htmlMessage.isNotEmpty()) {
             putExtras(
                bundleOf(
                    Intent.EXTRA_EMAIL to arrayOf(recipient),
                    Intent.EXTRA_SUBJECT to subject,
                    Intent.EXTRA_TEXT to htmlMessage.toHtmlText(),
                )
            )
        } else {
            putExtras(
                bundleOf(
                    Intent.EXTRA_EMAIL to arrayOf(recipient),
                    Intent.EXTRA_SUBJECT to subject,
                    Intent.EXTRA_TEXT to message,
                )
            )
        }

    }
    try {
        startActivity(
            Intent.createChooser(intent, "Choose Email Client...")
        )
    } catch (e: ActivityNotFoundException) {
        e.message?.let { shortToast(it) }
    }
}

/**
 * Builds the same intent as the overload above but launches it through the given launcher, so the
 * caller's result callback runs when the chooser returns.
 */
fun Context.sendEmail(
    recipient: String,
    subject: String = "",
    message: String = "",
    htmlMessage: String = "",
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/html"
        if (htmlMessage.isNotEmpty()) {
            putExtras(
                bundleOf(
                    Intent.EXTRA_EMAIL to arrayOf(recipient),
                    Intent.EXTRA_SUBJECT to subject,
                    Intent.EXTRA_TEXT to htmlMessage.toHtmlText(),
                )
            )
        } else {
            putExtras(
                bundleOf(
                    Intent.EXTRA_EMAIL to arrayOf(recipient),
                    Intent.EXTRA_SUBJECT to subject,
                    Intent.EXTRA_TEXT to message,
                )
            )
        }
    }
    try {
        activityResultLauncher.launch(
            Intent.createChooser(intent, "Choose Email Client...")
        )
    } catch (e: ActivityNotFoundException) {
        e.message?.let { shortToast(it) }
    }
}

/**
 * Place a message on the screen for specific duration
 * @param message Message to display in short duration
 * */
fun Context.shortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Any value is shown through toString(), and isLong picks the long duration.
 */
fun Context.showToast(text: Any, isLong: Boolean = false) {
    Toast.makeText(
        this,
        text.toString(),
        if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()
}

/**
 * "H" does not pad the hour, so 09:30:05 gives a time part of "93005" while 14:30:05 gives
 * "143005"; the stamp length varies with the hour.
 */
fun getTimeStamp(): String {
    return SimpleDateFormat(
        "yyyyMMdd_Hmmss",
        Locale.getDefault()
    ).format(Date())
}

fun Context.getColorCompat(resourceID: Int): Int {
    return ContextCompat.getColor(this, resourceID)
}

/**
 * Accepts one or more digits, dots or hyphens in any order, so "12.5", "-3", "1.2.3" and "--" all
 * match, while an empty string does not.
 */
fun String.isNumberOnly(): Boolean {
    return Pattern.compile("^[0-9.-]+$").matcher(this).matches()
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no call
 * permission is needed.
 */
fun Activity.callPhoneNumber(phoneNumber: String) {
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.fromParts("tel", phoneNumber, null)
    startActivity(callIntent)
}

/**
 * No handler for the URI makes startActivity throw ActivityNotFoundException, and nothing catches
 * it here.
 */
fun Activity.openUrl(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

/**
 * Checks Build properties in order and returns true at the first match. Most checks are substring
 * matches, so any product name containing "sdk" counts.
 */
fun isEmulator(): Boolean {
    val brand = Build.BRAND
    if (brand.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
        return true
    }
    val fingerprint = Build.FINGERPRINT
    if (fingerprint.startsWith("generic")
        || fingerprint.startsWith("unknown")
    ) {
        return true
    }
    val hardware = Build.HARDWARE
    if (hardware.contains("goldfish") || hardware.contains("ranchu")
    ) {
        return true
    }
    val model = Build.MODEL
    if (model.contains("google_sdk")
        || model.contains("Emulator")
        || model.contains("Android SDK built for x86")
    ) {
        return true
    }
    val manufacturer = Build.MANUFACTURER
    if (manufacturer.contains("Genymotion")
    ) {
        return true
    }
    val product = Build.PRODUCT
    if ((product.contains("sdk_google") || product.contains("google_sdk") || product.contains("sdk")
                || product.contains("sdk_x86") || product.contains("sdk_gphone64_arm64")
                || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator"))
    ) {
        return true
    }
    return false
}

fun Activity.finishResult() {
    setResult(Activity.RESULT_OK)
    finish()
}

/**
 * Launches the home screen in a new task, which moves this app to the background without finishing
 * anything.
 */
fun Activity.minimizeApp() {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.addCategory(Intent.CATEGORY_HOME)
    startActivity(intent)
}

/**
 * Returns the first takenCharacter characters, with no suffix, or the whole string when it is
 * shorter: "abcdef" with 3 gives "abc", and "ab" gives "ab".
 */
fun String.safeSubstring(takenCharacter: Int): String {
    var string = this
    if (this.length >= takenCharacter) {
        string = this.substring(startIndex = 0, endIndex = takenCharacter)
    }
    return string
}

/**
 * The "activity_result" extra is always put, even as null, so the caller's getStringExtra on that
 * key returns intentType.
 */
fun Activity.setResultOK(intentType: String? = null, finish: Boolean = true) {
    val resultIntent = Intent()
    resultIntent.putExtra("activity_result", intentType)
    this.setResult(Activity.RESULT_OK, resultIntent)
    if (finish) {
        this.finish()
    }
}

fun Activity.setResultOKWithBundle(bundle: Bundle, finish: Boolean = true) {
    val resultIntent = Intent()
    resultIntent.putExtras(bundle)
    this.setResult(Activity.RESULT_OK, resultIntent)
    if (finish) {
        this.finish()
    }
}

/**
 * Same shape as setResultOK, but reports RESULT_CANCELED to the caller.
 */
fun Activity.setResultCanceled(intentType: String? = null, finish: Boolean = true) {
    val resultIntent = Intent()
    resultIntent.putExtra("activity_result", intentType)
    this.setResult(Activity.RESULT_CANCELED, resultIntent)
    if (finish) {
        this.finish()
    }
}

/**
 * PNG is lossless, so the quality value has no effect. Base64.DEFAULT inserts line breaks in long
 * output.
 */
fun Bitmap.encodeBase64(base64Type: Int = Base64.DEFAULT): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, base64Type)
}


/**
 * NO_WRAP keeps the encoded PNG on one line, unlike encodeBase64's default flags.
 */
fun Bitmap.encodeSignatureBase64(): String {
    val baos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, baos)
    val imageBytes: ByteArray = baos.toByteArray()
    return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
}

/**
 * Input that is not valid Base64 makes decode throw IllegalArgumentException.
 */
fun String.decodeBase64(): ByteArray =
    Base64.decode(this, Base64.DEFAULT)

fun Any.encodeJson(): String = Gson().toJson(this)

/**
 * The anonymous TypeToken subclass keeps the full generic type, such as List<Item>, so Gson builds
 * elements of the right class instead of raw maps.
 */
inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)

/**
 * The argument is handed straight to Gson as JSON text.
 */
inline fun <reified T> loadObject(fixtureFileName: String): T =
    Gson().fromJson(fixtureFileName)

/**
 * Create a simple not empty bitmap
 */
fun createEmptyBitmap(): Bitmap {
    // A newly created ARGB_8888 bitmap starts fully transparent.
    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
}

/**
 * className must be fully qualified, or Class.forName throws ClassNotFoundException. Here
 * isClearStack uses CLEAR_TOP with SINGLE_TOP, which brings an existing instance forward and
 * closes the activities above it. openActivity uses a fresh task instead.
 */
@Throws(ClassNotFoundException::class)
fun Activity.startActivityWithClassName(
    className: String, bundle: Bundle? = null,
    isFinishAffinity: Boolean = false, isFinish: Boolean = false, isClearStack: Boolean = false
) {
    val activityClass = Class.forName(className)
    val intent = Intent(this, activityClass)
    if (isClearStack) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
    if (isFinish) {
        finish()
    }
    if (isFinishAffinity) {
        finishAffinity()
    }
}

// Checks that the package was installed from one of the accepted installers
@Throws(PackageManager.NameNotFoundException::class)
fun Context.isValidInstaller(): Boolean {
    // installingPackageName can be null, and before API 30 a null installer becomes the text
    // "null". Neither is in the list, so both give false.
    val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.getInstallSourceInfo(packageName).installingPackageName
    } else {
        packageManager.getInstallerPackageName(packageName).toString()
    }
    return installer in installers
}

/**
 * Each button runs its action first and then dismisses the dialog. With cancelable false by
 * default, back presses and outside taps do not close it.
 */
fun Context.showDialog(
    title: String = "", message: String, cancelable: Boolean = false,
    positiveButton: String, positiveAction: () -> Unit = {},
    negativeButton: String, negativeAction: () -> Unit = {}
) {
    val dialog: AlertDialog.Builder =
        AlertDialog.Builder(this)
    dialog.setTitle(title)
    dialog.setMessage(message)
    dialog.setCancelable(cancelable)
    dialog.setPositiveButton(
        positiveButton
    ) { dialogInterface, _ ->
        positiveAction()
        dialogInterface.dismiss()
    }
    dialog.setNegativeButton(negativeButton) { dialogInterface, _ ->
        negativeAction()
        dialogInterface.dismiss()
    }
    dialog.create().show()
}


/**
 * Callbacks run on the main thread through the main executor. onFailed fires for each rejected
 * attempt while the prompt stays open. Cancellation, including the negative button, arrives
 * through onError, whose default ignores it.
 */
fun FragmentActivity.showFingerprintDialogBuilder(
    title: String,
    subtitle: String,
    negativeButtonText: String,
    onSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
    onFailed: () -> Unit = {},
    onError: (errorCode: Int, errString: CharSequence) -> Unit = { i: Int, charSequence: CharSequence -> },
) {
    val executor = ContextCompat.getMainExecutor(this)
    val biometricPrompt = BiometricPrompt(this, executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                onSuccess(result)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onFailed()
            }
        })
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setNegativeButtonText(negativeButtonText)
        .build()
    biometricPrompt.authenticate(promptInfo)
}

// Status codes 1, 11 and 12 mean biometric authentication cannot be used
fun Context.isFingerprintAvailable(): Boolean {
    // The int status is compared as text. Any status other than the three listed, including
    // unknown ones, counts as available.
    val canAuthenticate = BiometricManager.from(this).canAuthenticate()
    val available = when (canAuthenticate.toString()) {
        "1" -> {
            false
        }
        "11" -> {
            false
        }
        "12" -> {
            false
        }
        else -> {
            true
        }
    }
    return available
}

/**
 * Only ASCII letters and whitespace are allowed, with at least three characters in total. Names
 * with apostrophes, hyphens or accented letters fail, while "  a" passes.
 */
fun String.isValidFullname(): Boolean {
    val checkName =
        "^[a-zA-Z\\s]*$"
    val regex = Regex(checkName)
    return this.matches(regex) && this.length >= 3
}

fun Context.openAppSetting() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", this@openAppSetting.packageName, null)
        data = uri
    }
    startActivity(intent)
}

/**
 * Pads values below 10 with a leading zero: 7 gives "07", 12 gives "12".
 */
fun Int.toNumericString() =
    if (this < 10) "0${this}" else this.toString()

// Formats a duration in milliseconds as "mm : ss"
fun Long.toTime(): String {
    val minutes = this / 60000L
    val seconds = this % 60000L / 1000L
    val minutesText = if (minutes.toString().length > 1) minutes.toString() else "0$minutes"
    val secondsText = if (seconds.toString().length > 1) seconds.toString() else "0$seconds"
    return "$minutesText : $secondsText"
}

fun Activity.openGmailApp() {
    // The launch intent is null when that package is not installed or has no launcher activity,
    // and a toast is shown instead.
    val launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.gm")
    if (launchIntent != null) {
        startActivity(launchIntent)
    } else {
        showToast(getString(R.string.mail_app_not_found))
    }
}

/**
 * Tries the market scheme first and falls back to the web page when no app handles it.
 */
fun Activity.openPlaystore(packageName: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    } catch (error: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

fun Context.openPlaystore(packageName: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    } catch (error: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

fun String.isEmailValid(): Boolean =
    this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Requires at least 8 characters with one lowercase letter, one uppercase letter and one digit.
 * Only ASCII letters, digits and the listed punctuation are allowed, so a space fails. "Abcdefg1"
 * passes and "abcdefg1" does not.
 */
fun String.isValidPassword(): Boolean {
    val passwordFormat = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d!\"#\$%&'()*+,-./:;<=>?@^_`{|}~]{8,}\$"
    return passwordFormat.toRegex().matches(this)
}

/**
 * A zero or negative count makes no calls, since 0 until times is then empty.
 */
fun iterate(times: Int, iterate: (index: Int) -> Unit) =
    if (times == 0) Unit else (0 until times).forEach { iterate(it) }

/**
 * Appends string times times, so "ab" with 3 gives "ababab".
 */
fun iterateToString(times: Int, string: String): String {
    var result = ""
    iterate(times) {
        result += string
    }
    return result
}

fun Context.shareText(text: String, shareTitle: String) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(intent, shareTitle))
}

/**
 * Replaces any existing arguments with a new Bundle filled by argsBuilder. Arguments cannot be set
 * once the fragment's state is saved, so call this before adding it.
 */
fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        arguments = Bundle().apply(argsBuilder)
    }

fun <T: Fragment> T.withArgs(args: Bundle?): T =
    apply { arguments = args }

/**
 * Each emission from either source recomputes map from the latest values of both. The other source
 * may still be null before its first value. Null results are not passed to action. Each call
 * creates a new mediator observed for this owner's lifecycle.
 */
fun <T, K, R> LifecycleOwner.combineLiveData(
    firstLiveData: LiveData<T>,
    secondLiveData: LiveData<K>,
    map: (T?, K?) -> R,
    action: (R) -> Unit
) {
    val mediatorLiveData = MediatorLiveData<R>()
    mediatorLiveData.addSource(firstLiveData) { mediatorLiveData.value = map(firstLiveData.value, secondLiveData.value) }
    mediatorLiveData.addSource(secondLiveData) { mediatorLiveData.value = map(firstLiveData.value, secondLiveData.value) }
    mediatorLiveData.observe(this) { if (it != null) action(it) }
}

/**
 * Fires after every change, including programmatic setText calls.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun Context.canDisplayPdf(): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.type = "application/pdf"
    // True when at least one activity handles viewing the application/pdf type.
    return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
}

/**
 * With no focused view, the window's soft input mode is set to always hidden, which stays in
 * effect for later focus changes.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus
    if (view != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } else {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}

// Runs the given script in the page once it has finished loading
fun WebView.injectJavascript(script: String) {
    settings.javaScriptEnabled = true
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.loadUrl(script)
        }
    }
}

/**
 * Clears first, then adds all items. Passing this same list therefore leaves it empty.
 */
fun <T> ArrayList<T>.setData(data: List<T>) {
    clear()
    addAll(data)
}

/**
 * Opens on today moved by addYear years; the callback's month is zero-based. The checks run in
 * order and later ones win: minDate overrides minDateMillis, and maxDate overrides isMaxToday.
 */
fun Context.showDatePicker(
    onClick: (year: Int, month: Int, dayOfMonth: Int) -> Unit = { _, _, _ -> },
    addYear: Int = 0,
    isMaxToday: Boolean = false,
    minDateMillis: Long? = null,
    minDate: Date? = null,
    maxDate: Date? = null
) {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, addYear)
    val dialog = DatePickerDialog(
        this,
        { _, year, month, dayOfMonth -> onClick(year, month, dayOfMonth) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    val datePicker = dialog.datePicker
    val today = Calendar.getInstance().timeInMillis
    if (minDateMillis != null) {
        datePicker.minDate = minDateMillis
    }
    if (isMaxToday) {
        datePicker.maxDate = today
    }
    if (maxDate != null) {
        val maxCalendar = Calendar.getInstance()
        maxCalendar.time = maxDate
        // The latest selectable date never goes past today
        datePicker.maxDate = minOf(maxCalendar.timeInMillis, today)
    }
    if (minDate != null) {
        val minCalendar = Calendar.getInstance()
        minCalendar.time = minDate
        datePicker.minDate = minCalendar.timeInMillis
    }
    dialog.show()
}

/**
 * Builds the paging config from the given sizes, with placeholders off unless requested.
 */
fun configPagedList(
    pageSize: Int,
    initialLoadSizeHint: Int,
    enablePlaceholders: Boolean = false
): PagedList.Config =
    PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(initialLoadSizeHint)
        .setEnablePlaceholders(enablePlaceholders)
        .build()
