/*
 * Inflates a loan item binding with the parent's context and passes the parent to inflate.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LoanItemInflater : (ViewGroup) -> LoanItemBinding {
  override fun invoke(parent: ViewGroup): LoanItemBinding = LoanItemBinding.inflate(LayoutInflater.from(parent.context), parent)
}
