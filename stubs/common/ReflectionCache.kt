// Stand-in for the code protector's runtime class (as common.ReflectionCache): loadClass(...) loads one
// of the protector's own encrypted helper classes and methodCache keeps the methods looked up on it.
// That runtime can't be had here, so loadClass(...) fails and the integrity checks that call it fail closed.
package common

object ReflectionCache {
    @JvmField
    val methodCache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(key: Char, length: Int, offset: Int): Any =
        throw IllegalStateException("code protector runtime not available")
}
