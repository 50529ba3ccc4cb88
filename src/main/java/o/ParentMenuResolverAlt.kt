/*
 * Same check as ParentMenuResolver: the parent is returned only when its compared field equals the
 * destination's.
 */
package o

val ParentMenuResolverAlt = fun(destination: getWrapper): getWrapper? {
    val parent = destination.RemoteActionCompatParcelizer
    return if (parent != null && parent.`ActivityViewModelLazyKt$viewModels$4` == destination.`access$001`) {
        parent
    } else {
        null
    }
}
