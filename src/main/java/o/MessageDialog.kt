package o

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.view.clicks
import id.melsano.R
import io.reactivex.disposables.CompositeDisposable
import id.melsano.core.utils.gone
import id.melsano.core.utils.toHtmlText
import java.util.concurrent.TimeUnit

/**
 * Fitur: Custom Dialog
 *
 * @param context     Inject context
 * @param title       Judul dialog
 * @param desc        Deskripsi dialog
 * @param iconRes     Gambar atau icon yang akan ditampilkan (nullable)
 * @param positiveText text untuk btn positive
 * @param negativeText  Text untuk btn negative
 * @param cancelable    Apakah bisa di batalkan dengan menekan outside
 * @param textAction    Teks untuk aksi tambahan
 * @param dismissOnClick Apakah aksi klik positive, akan auto dismiss
 * @param dismissOnOutside Apakah aksi klik diluar dialog, di izinkan/tidak
 * @param showBackButton Apakah tombol kembali ditampilkan
 */
class MessageDialog(
    context: Context,
    private val title: String,
    private val desc: String = "",
    @DrawableRes private val iconRes: Int? = null,
    private val positiveText: String = "",
    var onPositive: (() -> Unit)? = null,
    private val negativeText: String = "",
    var onNegative: (() -> Unit)? = null,
    cancelable: Boolean = false,
    private val textAction: String = "",
    val onAction: (() -> Unit)? = null,
    val dismissOnClick: Boolean = false,
    val dismissOnOutside: Boolean = false,
    private val showBackButton: Boolean = false,
) : Dialog(context) {
    private val disposables = CompositeDisposable()
    val binding = MessageBinding.inflate(layoutInflater)

    init {
        // This must come before setContentView, because Android rejects feature requests once
        // content is added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // jika tidak ada tombol positive maupun negative,
        // maka dialog bisa di set cancelable
        setCancelable(
            (positiveText.isEmpty() && negativeText.isEmpty())
                    || cancelable
        )

        // The width comes from a dimension resource and the height wraps the content.
        val width = context.resources.getDimensionPixelSize(2131166865)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            tvTitle.run {
                isVisible = title.isNotEmpty()
                text = title
            }

            tvDesc.run {
                text = desc
                // isInvisible keeps the description's space in the layout when it is empty.
                isInvisible = desc.isEmpty()
                // This replaces the plain desc assigned above with its HTML-rendered form.
                text = text.toString().toHtmlText()
            }

            tvAction.run {
                text = textAction
                // Empty action text removes the link from the layout entirely.
                isGone = textAction.isEmpty()
                // The action callback runs first, and then the dialog always closes.
                setOnClickListener {
                    onAction?.invoke()
                    dismiss()
                }
            }

            tvBack.run {
                // The back link appears only when showBackButton is true, and it only dismisses.
                isVisible = showBackButton
                setOnClickListener {
                    dismiss()
                }
            }

            btnPositive.text = positiveText
            btnNegative.text = negativeText

            // A null iconRes leaves the layout's default image.
            iconRes?.let { ivContent.setImageResource(it) }

            // jika tidak ada semuanya
            if (positiveText.isEmpty() && negativeText.isEmpty()) buttonContainer.gone()

            // jika tidak ada negatif button
            else if (negativeText.isEmpty()) btnNegative.gone()

            // throttleFirst lets one click through per Const.DELAY_CLICK_EVENT milliseconds, and
            // rapid repeats are dropped.
            disposables.add(
                btnPositive.clicks()
                    .throttleFirst(Const.DELAY_CLICK_EVENT, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // invoke returns Unit, so dismiss runs here only when onPositive is null.
                        // With a callback, the dialog stays open unless dismissOnClick is set.
                        onPositive?.invoke() ?: dismiss()
                        if (dismissOnClick) dismiss()
                    }
            )

            // The negative button always dismisses after its callback, with no throttling.
            btnNegative.setOnClickListener {
                onNegative?.invoke()
                dismiss()
            }
        }

    }
}
