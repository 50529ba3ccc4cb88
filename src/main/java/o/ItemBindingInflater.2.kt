package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ItemBindingInflater : (ViewGroup) -> ItemBinding {
    override fun invoke(it: ViewGroup): ItemBinding {
        // Inflates with the parent's context and passes the parent itself.
        return AreaItemBinding.inflate(LayoutInflater.from(it.context), it)
    }
}
