// Stand-in for the code protector's runtime class (as runtime.ClassResolver): resolve(...) (also called resolveClass) loads one
// of the protector's own encrypted helper classes and methodCache keeps the methods looked up on it.
// That runtime can't be had here, so resolve(...) fails and the integrity checks that call it fail closed.
package runtime

object ClassResolver {
    @JvmField
    val methodCache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun resolve(key: Char, length: Int, offset: Int): Any =
        throw IllegalStateException("code protector runtime not available")

    @JvmStatic
    fun resolveClass(key: Char, length: Int, offset: Int): Any = resolve(key, length, offset)
}
