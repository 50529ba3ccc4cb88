package o

import android.view.LayoutInflater
import android.view.ViewGroup

object FaqListItemFactory : (ViewGroup) -> ViewBindingHolder {
    override fun invoke(parent: ViewGroup): ViewBindingHolder {
        return ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent)
    }
}
