// Stand-in for the code protector's runtime (as o.CharDecoder): the scratch record that a protected
// class's own string routine keeps its position in, and prepare, the runtime's key step. That runtime
// can't be had here: prepare fails, like the class loads before it, so the checks fail closed.
package o

class CharDecoder {
    @JvmField var position: Int = 0
    @JvmField var previous: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, offset: Int): CharArray =
            throw IllegalStateException("code protector runtime not available")
    }
}
