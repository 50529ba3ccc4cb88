// Stand-in for the code protector's runtime class (as app.ReflectionCache): loadClass(...) loads one
// of the protector's own encrypted helper classes and cache keeps the members it looked up. That
// runtime can't be had here, so loadClass(...) fails and the integrity checks that call it fail closed.
package app

object ReflectionCache {
    @JvmField
    val cache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(key: Char, length: Int, offset: Int): Any =
        throw IllegalStateException("code protector runtime not available")
}
