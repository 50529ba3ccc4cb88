package app

import android.text.Editable
import android.text.TextWatcher

/** Re-checks the Melsano form's document numbers as the NPWP number is typed. */
class NpwpNumberWatcher(private val activity: MelsanoVerificationFormActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = activity.validateDocumentNumbers()
}
