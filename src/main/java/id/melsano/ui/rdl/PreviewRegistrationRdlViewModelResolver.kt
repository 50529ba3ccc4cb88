package id.melsano.ui.rdl

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model from Koin; qualifier and parameters are not used
class PreviewRegistrationRdlViewModelResolver(private val context: ComponentCallbacks, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null) :
    () -> PreviewRegistrationRdlViewModel {
    /**
     * The constructor's qualifier and parameters never reach Koin; both nulls mean lookup is by
     * class type alone.
     */
    override fun invoke(): PreviewRegistrationRdlViewModel =
        context.getKoin().get(PreviewRegistrationRdlViewModel::class, null, null)
}
