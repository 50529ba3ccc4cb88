/*
 * Fills a product row binding from a ProductItem's icon, title and description; the position
 * argument is ignored.
 */
package o

object ProductItemBinder : (ProductItem, ProductItemBinding, Int) -> Unit {
    override fun invoke(product: ProductItem, binding: ProductItemBinding, position: Int) {
        with(binding) {
            icon.setImageDrawable(product.icon)
            title.text = product.title
            desc.text = product.description
        }
    }
}
