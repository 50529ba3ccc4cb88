/*
 * Builds each loan row by inflating a LoanItemBinding from the parent's context.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

object LoanViewHolderFactory :
    (ViewGroup) -> LoanItemBinding by { parent ->
        LoanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
    }
