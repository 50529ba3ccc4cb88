package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import id.melsano.R

/** What the loan rows and the compare panels show of a loan: its grade, rate and payment type. */
object LoanViewUtils {
    /** The grade as a plain colour mark (A green, B blue, C orange, others grey), named by its text. */
    @JvmStatic
    fun setLoanGradeImage(imageView: ImageView, grade: String?, context: Context) {
        val color = when (grade.orEmpty().take(1)) {
            "A" -> Color.rgb(46, 125, 50)
            "B" -> Color.rgb(21, 101, 192)
            "C" -> Color.rgb(239, 108, 0)
            else -> Color.GRAY
        }
        imageView.setImageDrawable(ColorDrawable(color))
        imageView.contentDescription = grade.orEmpty()
    }

    /** The yearly rate as a percentage. */
    @JvmStatic
    fun rateLabel(context: Context, rate: String): String = context.getString(R.string.add_percent, rate)

    /** Payment type 1 is paid in installments, any other in full at maturity. */
    @JvmStatic
    fun paymentTypeLabel(paymentType: Int, context: Context): String =
        context.getString(if (paymentType == 1) R.string.loan_compare_payment_installment else R.string.loan_compare_payment_bullet)

    @JvmStatic
    fun coroutineScopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
