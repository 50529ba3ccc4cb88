/*
 * Callback that sets the form's submit button to enabled or disabled, following the Boolean it
 * receives.
 */
package o

import kotlin.jvm.internal.Lambda

public class SelfieEnabled(internal val binding: FormBinding) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        binding.submitButton.isEnabled = it
    }
}
