/*
 * Inflates the shared document item layout for a list row, using the context taken from the parent
 * ViewGroup.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

object DocumentItemInflater : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding = ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent)
}
