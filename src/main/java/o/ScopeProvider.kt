package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/** The Koin scope a screen's view models are resolved from (the screen's own scope, else the root one). */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object ScopeProvider {
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()
}
