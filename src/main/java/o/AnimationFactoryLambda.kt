/*
 * Lazily supplies a ViewModelProvider.Factory for AnimationViewModel by handing the captured
 * owner, optional qualifier, optional parameter function and Koin scope to
 * ViewModelFactories.create.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AnimationFactoryLambda(
    private val `$owner`: ViewModelStoreOwner,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: Function0<*>?,
    private val `$scope`: Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * The fifth argument is always null, and each invoke makes a fresh call with the same captured
     * values.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.create(
        `$owner`,
        AnimationViewModel::class,
        `$qualifier`,
        `$parameters`,
        null,
        `$scope`,
    )
}
