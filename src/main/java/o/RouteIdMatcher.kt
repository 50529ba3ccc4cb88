/*
 * True only when the route equals backStackId, so a null route never matches.
 */
package o

internal class RouteIdMatcher(private val backStackId: String) : (String?) -> Boolean {
    override operator fun invoke(route: String?): Boolean = route == backStackId
}
