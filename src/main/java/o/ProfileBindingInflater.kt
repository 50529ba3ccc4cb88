package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a menu item row binding for the Profile list.
 */
object ProfileBindingInflater : (ViewGroup) -> ViewBinding {
    /**
     * The row inflates from the parent's context, so it takes the list's theme.
     */
    override fun invoke(parent: ViewGroup): ViewBinding {
        return MenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
    }
}
