package o

import app.payment.AddressForm

internal object AreaBindingTextSetter : (AddressForm, AreaItemBinding) -> Unit {
    override fun invoke(model: AddressForm, binding: AreaItemBinding) {
        // Each row shows only the area of its AddressForm.
        binding.areaText.text = model.area
    }
}
