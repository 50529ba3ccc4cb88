package o

import org.koin.core.scope.Scope

/**
 * Returns DateFilterViewModel, built with no dependencies on each call.
 */
internal object DateFilterViewModelFactory : Function2<Scope, InvokeArgument, DateFilterViewModel> {

	override fun invoke(
		p1: Scope,
		p2: InvokeArgument
	): DateFilterViewModel {
		return DateFilterViewModel()
	}
}
