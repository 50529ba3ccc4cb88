/*
 * Creates a numbered step row by inflating StepItemBinding into the given parent's context.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal object LoanCardInflater : (ViewGroup) -> ViewBinding {
    override fun invoke(it: ViewGroup): ViewBinding =
        StepItemBinding.inflate(LayoutInflater.from(it.context), it)

}
