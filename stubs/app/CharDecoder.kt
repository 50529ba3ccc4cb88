// Stand-in for the code protector's runtime (as app.CharDecoder): the scratch record that a protected
// class's own string routine keeps its position in, and decode, the runtime's key step. That runtime
// can't be had here: decode fails, like the class loads before it, so the checks fail closed.
package app

class CharDecoder {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, chars: CharArray, seed: Int): CharArray =
            throw IllegalStateException("code protector runtime not available")
    }
}
