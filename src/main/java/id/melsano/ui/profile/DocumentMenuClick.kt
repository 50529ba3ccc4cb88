package id.melsano.ui.profile

import android.content.Intent
import id.melsano.ui.profile.document.DocumentActivity
import o.ProfileFragment

/**
 * The profile's document menu: opens the lender's document list.
 */
class DocumentMenuClick(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().let { context ->
            context.startActivity(Intent(context, DocumentActivity::class.java))
        }
    }
}
