/*
 * Returns the destination's parent when the two compared fields match, otherwise null.
 */
package o

val ParentMenuResolver = fun(destination: getWrapper): getWrapper? {
    val parent = destination.RemoteActionCompatParcelizer
    return if (parent != null && parent.`ActivityViewModelLazyKt$viewModels$4` == destination.`access$001`) parent else null
}
