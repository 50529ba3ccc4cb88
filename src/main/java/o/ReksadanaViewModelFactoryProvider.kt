/*
 * Supplies a ViewModelProvider.Factory for ReksadanaViewModel from the owner, qualifier, parameter
 * supplier and Koin scope it was constructed with.
 */
package o

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 为 ReksadanaViewModel 提供 ViewModelProvider.Factory 的 lambda。
 */
class ReksadanaViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: InjectionQualifier?,
    private val parameters: (() -> InjectionParameters)?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call builds a new factory through ViewModelFactories.create, with the fifth argument
     * fixed to null.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactories.create(
            owner,
            ReksadanaViewModel::class,
            qualifier,
            parameters,
            null,
            scope,
        )
}
