package id.melsano.ui.rdl

import android.content.ComponentCallbacks
import o.RdlInfoViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model from Koin; qualifier and parameters are not used
class RdlInfoViewModelResolver(private val context: ComponentCallbacks, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null) :
    () -> RdlInfoViewModel {
    /**
     * Both nulls are passed whatever the constructor received, so lookup is by class type alone.
     */
    override fun invoke(): RdlInfoViewModel =
        context.getKoin().get(RdlInfoViewModel::class, null, null)
}
