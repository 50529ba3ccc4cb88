// Stand-in for the code protector's runtime class (as guard.ClassResolver): resolve(...) loads one of
// the protector's own encrypted helper classes and cache keeps the constructors and methods looked up
// on it. That runtime can't be had here, so resolve(...) fails and the integrity checks that call it
// fail closed.
package guard

object ClassResolver {
    @JvmField
    val cache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun resolve(key: Char, length: Int, offset: Int): Any =
        throw IllegalStateException("code protector runtime not available")
}
