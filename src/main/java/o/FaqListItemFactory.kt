/*
 * Inflates one FAQ row binding inside the given parent, so the list adapter can create its row
 * views.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

object FaqListItemFactory : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        return ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent)
    }
}
