package o

import android.text.Editable
import android.text.TextWatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.melsano.R
import id.melsano.core.utils.removeNonNumber
import id.melsano.core.utils.shortToast
import id.melsano.core.utils.textToString
import kotlin.text.Regex

class CardNumberWatcher(private val host: CardInputScreen) : TextWatcher {
    private val self: TextWatcher = this

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(string: Editable?) {
        try {
            if (string.toString().length >= 15) {
                val cardNum = host.binding.etCardNumber
                // setText below fires the watchers again, so this watcher detaches itself first to
                // avoid re-entering with its own edit.
                cardNum.removeTextChangedListener(self)

                val original = cardNum.textToString().removeNonNumber()
                val newString =
                    original.replace(Regex("(\\d{2})(\\d{3})(\\d{3})(\\d{1})(\\d{3})(\\d{3})"), "\$1.\$2.\$3.\$4-\$5.\$6")
                cardNum.setText(newString)
                cardNum.setSelection(newString.length)

                cardNum.addTextChangedListener(self)
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
            host.shortToast(host.getString(R.string.global_somethingwrong))
        }
    }
}
