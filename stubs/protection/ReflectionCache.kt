// Stand-in for the code protector's runtime class (as protection.ReflectionCache): resolveClass(...)
// loads one of the protector's own encrypted helper classes and cache keeps the members looked up on
// it. That runtime can't be had here, so resolveClass(...) fails and the integrity checks of the
// SDK's OTP and e-mail verification screens, which call it, fail closed.
package protection

object ReflectionCache {
    @JvmField
    val cache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun resolveClass(key: Char, length: Int, offset: Int): Any =
        throw IllegalStateException("code protector runtime not available")
}
