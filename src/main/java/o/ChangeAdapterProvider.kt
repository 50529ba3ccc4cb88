/*
 * Builds the changes-list adapter when invoked. ChangesBottomSheet uses it as a lazy initializer,
 * pairing the given DiffCallback with ChangeItemInflater for rows and ChangeItemBinder for row
 * content.
 */
package o

import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter

public class ChangeAdapterProvider(private val diffCallback: DiffCallback) : Function0<GeneralRecyclerViewBindingAdapter<String, ItemChangeBinding>> {

    public override operator fun invoke(): GeneralRecyclerViewBindingAdapter<String, ItemChangeBinding> {
        return GeneralRecyclerViewBindingAdapter(this.diffCallback, ChangeItemInflater, bind = ChangeItemBinder)
    }
}
