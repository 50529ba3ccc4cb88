// Stand-in for the code protector's runtime class (as o.BlockCipherState): the working state of its
// string cipher. The cipher's rounds are in that runtime, which can't be had here, so they fail
// closed as app.ReflectionCache.loadClass does.
package o

class BlockCipherState {
    @JvmField
    var index = 0

    @JvmField
    var left = 0

    @JvmField
    var right = 0

    companion object {
        @JvmStatic
        fun mixKey(keys: IntArray): Unit = throw IllegalStateException("code protector runtime not available")

        @JvmStatic
        fun roundFunction(value: Int): Int = throw IllegalStateException("code protector runtime not available")
    }
}
