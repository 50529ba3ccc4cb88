package id.melsano.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import id.melsano.BR

/** A list row's binding: setVariable(BR.item, model) keeps the row's model, and the rebind writes it into the row's views. */
abstract class ItemRowBinding<T>(root: View) : ViewDataBinding(null, root, 0) {
    private var item: T? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.item) return false
        item = value as T?
        invalidateAll()
        return true
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        item?.let { bind(it) }
    }

    protected abstract fun bind(item: T)
}
